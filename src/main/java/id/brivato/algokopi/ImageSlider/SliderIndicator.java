/*
 * show() rebuilds the dot row from scratch and subscribes the indicator to the slider. It then
 * marks the slider's current page straight away. After that, each onPageSelected callback only
 * changes the dots' alpha. setPageCount must run before show, since show creates exactly that many
 * dots.
 */
package id.brivato.algokopi.ImageSlider;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Draws one dot per slider page into a LinearLayout and marks the dot of the current page, following
 * the slider's page changes. The slider's pages repeat, so page i shows dot i % pageCount.
 */
public class SliderIndicator implements ViewPager.OnPageChangeListener {

    private static final float MARKED = 1f;
    private static final float UNMARKED = 0.3f;

    private final Context mContext;
    private final LinearLayout mContainer;
    private final SliderView mSliderView;
    private final int mDrawable;
    /**
     * This must not become zero while dots exist, because onPageSelected takes position %
     * mPageCount and would throw ArithmeticException.
     */
    private int mPageCount;

    public SliderIndicator(Context context, LinearLayout container, SliderView sliderView, int drawable) {
        mContext = context;
        mContainer = container;
        mSliderView = sliderView;
        mDrawable = drawable;
    }

    public void setPageCount(int pageCount) {
        mPageCount = pageCount;
    }

    public void show() {
        mContainer.removeAllViews();
        // Converts four density-independent pixels to device pixels, truncated; at density 3 each
        // side gets 12 px.
        int margin = (int) (4 * mContext.getResources().getDisplayMetrics().density);
        for (int i = 0; i < mPageCount; i++) {
            ImageView dot = new ImageView(mContext);
            dot.setImageResource(mDrawable);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            mContainer.addView(dot, params);
        }
        mSliderView.addOnPageChangeListener(this);
        onPageSelected(mSliderView.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            // Only the dot at position modulo page count is opaque. For example, position 7 with 5
            // pages marks dot 2 and dims the other four to 0.3.
            mContainer.getChildAt(i).setAlpha(i == position % mPageCount ? MARKED : UNMARKED);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
