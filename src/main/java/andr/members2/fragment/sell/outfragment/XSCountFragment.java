/*
 * Hosts five Fragment_today_total_w pages in a ViewPager and keeps a RadioGroup in step with it
 * both ways: checking a button moves the pager, and swiping checks the matching button. Each page
 * gets its period number and the count kind from getCountNo, which subclasses override. initFilter
 * only acts after onCreateView, once the pager and the fifth page exist.
 */
package andr.members2.fragment.sell.outfragment;

import andr.members1.R;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.fragment.MyFragmentAdapter;
import andr.members2.fragment.workeranalysis.Fragment_today_total_w;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Staff sales counts: five period pages (today, yesterday, 7 days, 30 days, filtered) of
 * Fragment_today_total_w for this fragment's count kind.
 */
public class XSCountFragment extends Fragment {

    /**
     * Cleared and refilled on every onCreateView, so a recreated view does not end up with ten
     * pages.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPager pager;

    /** 1 is sales, 2 is card top-ups (see Fragment_today_total_w). */
    protected int getCountNo() {
        return 1;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_activity_total_report, container, false);
        // The layout's tab and bottom views are not used on these pages.
        view.findViewById(R.id.tab).setVisibility(View.GONE);
        view.findViewById(R.id.tv_bottom).setVisibility(View.GONE);
        final RadioGroup group = (RadioGroup) view.findViewById(R.id.group);
        pager = (ViewPager) view.findViewById(R.id.pager);
        fragments.clear();
        // Period numbers run 1 to 5 while page indexes run 0 to 4, so period i sits at page i - 1;
        // the filtered period 5 is page 4.
        for (int i = 1; i <= 5; i++) {
            fragments.add(new Fragment_today_total_w(i, getCountNo()));
        }
        pager.setAdapter(new MyFragmentAdapter(getChildFragmentManager(), fragments));
        // Keeps all five pages alive, so switching periods does not recreate them.
        pager.setOffscreenPageLimit(fragments.size());
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup g, int checkedId) {
                // Maps the checked button to its position among the group's children, so the
                // buttons must be direct children in page order.
                int index = g.indexOfChild(g.findViewById(checkedId));
                // Comparing with the current page breaks the loop with onPageSelected, which
                // checks a button and so calls back here.
                if (index >= 0 && index != pager.getCurrentItem()) {
                    pager.setCurrentItem(index);
                }
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) group.getChildAt(position)).setChecked(true);
            }
        });
        return view;
    }

    /** Shows the filtered page with the new filter. */
    public void initFilter(FilterBean fBean) {
        // Nothing to show before the view exists.
        if (pager == null) {
            return;
        }
        // Page 4 holds period 5, the filtered one.
        pager.setCurrentItem(4);
        ((Fragment_today_total_w) fragments.get(4)).initFilter(fBean);
    }
}
