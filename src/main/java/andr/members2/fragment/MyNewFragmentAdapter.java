/*
 * Feeds a list of MyFragment pages to a view pager, one page per list entry; a null list counts as
 * zero pages.
 */
package andr.members2.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.LinkedList;
import java.util.List;

public class MyNewFragmentAdapter extends FragmentPagerAdapter {

    List<MyFragment> fragments;

    public MyNewFragmentAdapter(FragmentManager fm, List<MyFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public MyNewFragmentAdapter(FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance for the position, so list order is page order.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public void addFragment(MyFragment fragment) {
        // The list is created on the first add when none was given.
        if (fragments == null) {
            fragments = new LinkedList<>();
        }
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    public void replaceFragments(List<MyFragment> fragments) {
        // No notifyDataSetChanged here; the pager learns of the new list only when it is called.
        this.fragments = fragments;
    }

    public List<MyFragment> getFragments() {
        // Returns the adapter's own list, not a copy, so changing it changes the pages.
        return fragments;
    }
}
