/*
 * A single Robolectric test runs the sequence. It starts the API server before any activity, so
 * the first requests reach it, then builds the splash screen and advances the main looper. It
 * rebuilds whatever activity the splash launched with that same intent. It waits for two lists to
 * fill, then renders the window.
 */
package id.brivato.algokopi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import coffeeapi.CoffeeApiServer;

import id.brivato.algokopi.view.FullcsreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): runs the app as its host does, in Robolectric against the
 * server replacement. It starts the launcher, lets the splash hand over to the main screen, prints
 * the texts the main screen shows and saves a screenshot to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        CoffeeApiServer.startForApp();
        AppTestSupport.setDeviceId(System.getProperty("device", "device-rina"));
        Activity splash = Robolectric.buildActivity(FullcsreenActivity.class).setup().get();
        // Advances the looper clock three seconds, running tasks posted with delays up to that. If
        // the splash waits longer, next is null and the following line throws.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash handed over to " + next.getComponent().getClassName());
        // Passing the started intent keeps its extras for the new activity.
        final Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        AppTestSupport.waitUntil(() -> filled(main, R.id.rv_top_5_seduhan) && filled(main, R.id.rv_top_5_event));
        // Adds two seconds of wall-clock time after the lists fill, before anything is read or
        // drawn.
        long pictures = System.currentTimeMillis() + 2000;
        AppTestSupport.waitUntil(() -> System.currentTimeMillis() > pictures);
        StringBuilder shown = new StringBuilder();
        texts(main.getWindow().getDecorView(), shown);
        System.out.println("The main screen shows:\n" + shown);
        View root = main.getWindow().getDecorView();
        // The bitmap takes the window's pixel size: 360 by 640 dp at xxhdpi density 3 gives 1080
        // by 1920.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if target does not exist,
        // FileOutputStream throws FileNotFoundException and the test fails.
        File out = new File("target/main-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    private static boolean filled(Activity activity, int list) {
        RecyclerView view = activity.findViewById(list);
        // Returns false while the id is absent from the layout or no adapter is set yet.
        return view != null && view.getAdapter() != null && view.getAdapter().getItemCount() > 0;
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        // An invisible or gone view hides its whole subtree, so nothing under it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Buttons and edit fields are TextViews too, so their labels and typed text are listed as
        // well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
