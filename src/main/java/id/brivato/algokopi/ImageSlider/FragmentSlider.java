/*
 * Shows one slider image. The factory stores an image URL string in the fragment's arguments, and
 * onCreateView reads it back, inflates the item layout and has Glide load that URL as a bitmap
 * into the ImageView, scaled to fit within 500 by 500 pixels. A tap on the image only shows a
 * short toast.
 */
package id.brivato.algokopi.ImageSlider;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.brivato.algokopi.R;

public class FragmentSlider extends Fragment{
    /**
     * Bundle key under which newInstance stores the URL; SliderPagerAdapter reads its template
     * fragments with the same literal "params" key.
     */
    private static final String ARG_PARAM1 = "params";
    private String imageUrls;

    public static FragmentSlider newInstance(String params){
        FragmentSlider fragmentFirst = new FragmentSlider();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1,params);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is non-null only when the fragment was created through newInstance.
        imageUrls = getArguments().getString(ARG_PARAM1);
        View view = inflater.inflate(R.layout.fragment_slider_item,container,false);

        ImageView image =  view.findViewById(R.id.img);
        // fitCenter keeps the aspect ratio inside the 500x500 target, so a 1000x600 source comes
        // out at about 500x300.
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .override(500,500);

        // The load runs asynchronously, and the ImageView shows the bitmap once decoding finishes.
        Glide.with(this.getContext())
                .asBitmap()
                .load(imageUrls)
                .apply(options)
                .into(image);

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getContext(),"Click Thumbnails",Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }
}
