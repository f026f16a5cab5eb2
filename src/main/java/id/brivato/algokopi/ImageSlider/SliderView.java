package id.brivato.algokopi.ImageSlider;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * A ViewPager for the banner slider whose page changes scroll over a set duration.
 */
public class SliderView extends ViewPager {

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Page changes take the given milliseconds, e.g. 800.
     */
    public void setDurationScroll(final int millis) {
        try {
            // Replaces ViewPager's private scroller; an IllegalStateException follows if that
            // field is not there.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new Scroller(getContext()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    // The requested duration is ignored, so every page change, swipe or
                    // programmatic, takes millis.
                    super.startScroll(startX, startY, dx, dy, millis);
                }
            });
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
