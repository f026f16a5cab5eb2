/*
 * Pages through a fixed list of slider fragments without end. The count is reported as
 * Integer.MAX_VALUE, and each position wraps onto the list to build a fresh FragmentSlider from
 * that template's stored URL.
 */
package id.brivato.algokopi.ImageSlider;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class SliderPagerAdapter extends FragmentStatePagerAdapter{
    private static final String TAG= "SliderPagerAdapter";
    List<Fragment> mFrags;

    public SliderPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments){
        super(fragmentManager);
        mFrags = fragments;
    }

    @Override
    public Fragment getItem(int position){
        // Modulo wraps the page index: with 3 fragments, position 7 maps to index 1. The list must
        // be non-empty, because a size of 0 makes the modulo throw.
        int real_pos = position % mFrags.size();
        return FragmentSlider.newInstance(mFrags.get(real_pos).getArguments().getString("params"));
    }

    @Override
    public int getCount(){
        return Integer.MAX_VALUE;
    }
}
