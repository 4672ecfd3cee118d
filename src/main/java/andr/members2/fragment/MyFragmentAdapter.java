/*
 * Serves pages straight from the list it is given: position n returns the nth fragment, and the
 * page count is the list size. Titles come from the parallel array when one is supplied.
 */
package andr.members2.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, with optional tab titles (same order).
 */
public class MyFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, not copied, so the caller's list is the one paged.
     */
    private final List<Fragment> fragments;
    private final String[] titles;

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, null);
    }

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Position stays below getCount; a null list reports zero pages, so this is never reached
        // for it.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the end of a shorter array give null, e.g. three titles for five pages
        // leave pages 3 and 4 untitled.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
