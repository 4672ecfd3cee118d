/*
 * Subclasses supply the title, the filter row set and the five pages; onCreate builds them once
 * and keeps the radio group and the pager in step in both directions. Pages report their totals
 * through setBottom, which shows them only for the current page. The filter button opens
 * New_FilterActivity with the last filter, and its result switches to the last page and is passed
 * to it through applyFilter.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.bean.baobiao.CountInfoBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.fragment.MyFragmentAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared frame of the period reports: five pages (today, yesterday, 7 days, 30 days, filtered),
 * chosen by the radio group or by swiping; the filter result goes to the last page, and the shown
 * page's totals go to the bottom line.
 */
public abstract class BaseTotalReportActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches before it accepts the filter screen's result.
     */
    private static final int BACK = 0x14c;
    /**
     * Last accepted filter; it is sent back to the filter screen so that screen opens with the
     * previous choices, and it is null until one is accepted.
     */
    protected FilterBean fBean;
    protected List<Fragment> fragments = new ArrayList<>();
    protected ViewPager pager;
    private RadioGroup group;
    private TextView tvBottom;

    protected abstract String getReportTitle();

    /** The row set of New_FilterActivity, or 0 for a report without a filter. */
    protected abstract int getFilterPosition();

    /** Page of this report; pageNo 1 to 5 as MyFragment counts them. */
    protected abstract Fragment newPage(int pageNo);

    /** Hands the filter to the last page. */
    protected abstract void applyFilter(Fragment page, FilterBean fBean);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_total_report);
        Tab tab = (Tab) findViewById(R.id.tab);
        tab.setTitle(getReportTitle());
        tab.setBtnLeftListener(this);
        // With a filter position of 0 the filter button gets no listener.
        if (getFilterPosition() > 0) {
            tab.setRigthImageFiling(R.drawable.ic_sx);
            tab.setBtnRightAddListener(this);
        }
        tvBottom = (TextView) findViewById(R.id.tv_bottom);
        group = (RadioGroup) findViewById(R.id.group);
        if (getFilterPosition() == 0) {
            // Without a filter the last page is MyFragment's one-year range.
            ((RadioButton) group.getChildAt(4)).setText("近一年");
        }
        pager = (ViewPager) findViewById(R.id.pager);
        // Pages are created once, with pageNo 1 to 5 stored at list index pageNo - 1.
        for (int i = 1; i <= 5; i++) {
            fragments.add(newPage(i));
        }
        pager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count keeps all five pages created while another one is shown.
        pager.setOffscreenPageLimit(fragments.size());
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup g, int checkedId) {
                int index = g.indexOfChild(g.findViewById(checkedId));
                // The pager listener below checks a radio button on every page change, which calls
                // back here; skipping the current item stops that loop, and -1 (no child found) is
                // ignored.
                if (index >= 0 && index != pager.getCurrentItem()) {
                    pager.setCurrentItem(index);
                }
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The old page's totals are cleared; the line stays empty until the newly shown
                // page calls setBottom.
                tvBottom.setText("");
                ((RadioButton) group.getChildAt(position)).setChecked(true);
            }
        });
    }

    /** Called by a page with its totals; only the shown page's totals are displayed. */
    public void setBottom(CountInfoBean bean, int pageNo) {
        // pageNo is 1-based and the pager item 0-based: totals from page 3 show only while item 2
        // is current, and null beans change nothing.
        if (bean != null && pageNo - 1 == pager.getCurrentItem()) {
            tvBottom.setText(getBottomText(bean));
        }
    }

    protected String getBottomText(CountInfoBean bean) {
        return "笔数：" + bean.getBillcount() + "    金额：" + bean.getTotalmoney();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_add:
                Intent it = new Intent(this, New_FilterActivity.class);
                if (fBean != null) {
                    it.putExtra("fBean", fBean);
                }
                it.putExtra("position", getFilterPosition());
                startActivityForResult(it, BACK);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen or a missing result keeps the previous fBean.
        if (requestCode == BACK && resultCode == RESULT_OK && data != null) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            // The last page is shown before it gets the filter.
            pager.setCurrentItem(4);
            applyFilter(fragments.get(4), fBean);
        }
    }

    @Override
    public void requestData1() {
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
