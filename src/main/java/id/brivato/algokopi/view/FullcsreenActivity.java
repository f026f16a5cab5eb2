/*
 * Splash screen that shows the raw splash animation through Glide with disk caching turned off.
 * After SPLASH_TIME_OUT it starts HalamanUtamaActivity and closes itself. The Handler is kept in a
 * field so onDestroy can cancel the delayed start.
 */
package id.brivato.algokopi.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import id.brivato.algokopi.R;

public class FullcsreenActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds, so 3000 keeps the splash on screen for three seconds.
     */
    private static int SPLASH_TIME_OUT = 3000;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullcsreen);

        ImageView videoView = findViewById(R.id.video_view_ak);

        Glide.with(this).load(R.raw.splash)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(videoView);

        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(FullcsreenActivity.this, HalamanUtamaActivity.class);
                startActivity(i);

                // Finishing takes the splash off the back stack, so pressing Back on the main
                // screen does not show it again.
                finish();
            }
        }, SPLASH_TIME_OUT);

    }

    // Leaving the splash early drops the pending start of the main screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, including the
        // delayed start.
        handler.removeCallbacksAndMessages(null);
    }
}
