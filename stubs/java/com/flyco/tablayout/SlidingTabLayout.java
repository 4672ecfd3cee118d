// Stand-in for FlycoTabLayout (com.flyco.tablayout.SlidingTabLayout), written from the app's calls: tabs bound to a
// ViewPager of fragments; a tapped tab turns the pager, a turned page selects its tab.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.ArrayList;

public class SlidingTabLayout extends TabStrip {
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills {@code vp} with {@code fragments} (one per title) and shows a tab per title. */
    public void setViewPager(ViewPager vp, final String[] titles, FragmentActivity fa, final ArrayList<Fragment> fragments) {
        if (vp == null) throw new IllegalStateException("ViewPager can not be NULL !");
        if (titles == null || titles.length == 0) throw new IllegalStateException("Titles can not be EMPTY !");
        viewPager = vp;
        vp.setAdapter(new FragmentPagerAdapter(fa.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tab follows only onPageSelected, so the underline jumps once the page settles.
        // FlycoTabLayout also moves its indicator along with onPageScrolled while the pager is
        // dragged.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        setTitles(titles);
        select(vp.getCurrentItem());
    }

    @Override
    void onTabClick(int index, boolean reselect) {
        if (viewPager != null) viewPager.setCurrentItem(index);
    }
}
