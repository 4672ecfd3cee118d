/*
 * Base for report pages that load lazily: a request is sent only when the view exists and the page
 * is visible. pageNo selects a date range, which is written into the shared cCount; subclasses
 * read that range, the page number and the filter fBean in initDataPost. onViewCreated and
 * setUserVisibleHint each try the first load, and whichever sees both conditions met sends it.
 * initData and changeAdapter update cCount and reload through lazyLoad. The date dialog only
 * updates fBean and cCount and leaves the next step to dateChanged.
 */
package andr.members2.fragment;

import andr.members2.adapter.newadapter.MyBaseAdapter;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.dialog.DateBeginEndDialog;
import andr.members2.parambean.CzCount;
import andr.members2.utils.DataChangedListener;
import andr.members2.utils.Utils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 当前类注释：Fragment懒加载
 */
public abstract  class MyFragment extends BaseFragment implements DataChangedListener<Object> {

    /**
     * Built on first use by showDateDialog and reused after that.
     */
    private DateBeginEndDialog dateSelectDialog;
    public int pageNo;
    /**
     * Filter chosen by the user; null means no filter.
     */
    public FilterBean fBean;
    /**
     * Request parameters shared with subclasses: date range, app type and page number.
     */
    public CzCount cCount = new CzCount();
    /**
     * True until lazyLoad sends a request; while it is true, every visibility change retries the
     * first load.
     */
    private boolean isFirstRequest = true;
    //是否是当前的页面
    protected boolean isVisible = false;
    //是否创建
    protected boolean isViewCreated = false;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The date range for pageNo is set before lazyLoad, since a request sent now reads it from
        // cCount.
        initData3();
        // Reset so that a recreated view loads again once it is visible.
        isFirstRequest = true;
        isViewCreated = true;
        lazyLoad();
    }

    //用来进行 网络请求
    public abstract void initDataPost();

    /**
     * isVisibleToUser 这个boolean值表示:该Fragment的UI 用户是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        // After the first load, visibility changes alone send nothing; later loads come through
        // initData.
        if (isFirstRequest) {
            lazyLoad();
        }


    }

    public void lazyLoad() {
        //页面已创建且可见时才加载数据
        if (isVisible && isViewCreated) {
            // Cleared before the post, so setUserVisibleHint does not start a second first load.
            isFirstRequest = false;
            initDataPost();
        }
    }


    /**
     * 根据页码设置日期范围并加载数据
     */
    public void initData() {
        // Each branch sets app type 1 and a range ending now, except page two, which ends one
        // millisecond before Utils.getTodayTimeLong(). If a Utils helper throws ParseException,
        // the trace is printed and the dates not yet set keep their earlier values.
        if (pageNo == 1) {

            try {
                cCount.setBeginDate(Utils.getTodayTimeLong());
                cCount.setEndDate(new Date().getTime());
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (pageNo == 2) {
            try {
                cCount.setBeginDate(Utils.getYestodayTimeLong());
                cCount.setEndDate(Utils.getTodayTimeLong() - 1);
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (pageNo == 3) {
            try {
                cCount.setBeginDate(Utils.getSevenDayTimeLong());
                cCount.setEndDate(new Date().getTime());
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else if (pageNo == 4) {
            try {

                cCount.setBeginDate(Utils.get30DaysLong());
                cCount.setEndDate(new Date().getTime());
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else if (pageNo == 5) {
            try {
                cCount.setBeginDate(Utils.getOneYearTimeLong());
                cCount.setEndDate(new Date().getTime());
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        // Unlike MyFragmet.initData, this goes through lazyLoad, so nothing is sent while the page
        // is hidden or has no view.
        lazyLoad();
    }


    public void initData2() {
        Calendar calendar = Calendar.getInstance();


        if (pageNo == 1) {

            // Setting HOUR_OF_DAY to 24 below rolls the lenient calendar to 00:00 of the next day,
            // so page one spans today's midnight to the next one; milliseconds are not cleared, so
            // both ends keep the current millisecond.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            calendar.set(Calendar.HOUR_OF_DAY, 24);

            cCount.setEndDate(calendar.getTimeInMillis());

        } else if (pageNo == 2) {


            // Page two ends at the coming midnight and begins seven days before it.
            calendar.set(Calendar.HOUR_OF_DAY, 24);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            cCount.setEndDate(calendar.getTimeInMillis());
            calendar.add(Calendar.DAY_OF_MONTH, -7);

            cCount.setBeginDate(calendar.getTimeInMillis());
        } else if (pageNo == 3) {
            /**
             * 获取本月的时间
             */
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            // Adding one month to the first of this month at 00:00 gives the first of the next
            // month as the end.
            calendar.add(Calendar.MONTH, 1);


            cCount.setEndDate(calendar.getTimeInMillis());


        } else if (pageNo == 4) {


            // Page four ends at today's 00:00 and starts 30 days earlier, so today itself lies
            // outside the range.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            cCount.setEndDate(calendar.getTimeInMillis());
            calendar.add(Calendar.DAY_OF_MONTH, -30);

            cCount.setBeginDate(calendar.getTimeInMillis());

        } else if (pageNo == 5) {

        }
    }

    public void initData3() {
        Calendar calendar = Calendar.getInstance();
        // Clearing milliseconds makes every computed end fall on a whole second.
        calendar.set(Calendar.MILLISECOND, 0);


        if (pageNo == 1) {

            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            cCount.setBeginDate(calendar.getTimeInMillis());
            // At 10:30 this gives 00:00:00.000 today to 00:00:00.000 tomorrow.
            calendar.set(Calendar.HOUR_OF_DAY, 24);

            cCount.setEndDate(calendar.getTimeInMillis());

        } else if (pageNo == 2) {


            /**
             * 获取昨天的时间
             */

            calendar.add(Calendar.DAY_OF_MONTH, -1);
            // Page two covers yesterday from 00:00:00 to 23:59:59. The end is read before the time
            // is moved back to midnight, since both come from the same calendar.
            calendar.set(Calendar.HOUR_OF_DAY, 23);

            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            cCount.setEndDate(calendar.getTimeInMillis());

            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

            cCount.setBeginDate(calendar.getTimeInMillis());

        } else if (pageNo == 3) {
            /**
             * 获取7天的时间
             */
            cCount.setEndDate(calendar.getTimeInMillis());

            // Pages three and four end at the current second and begin 7 or 30 days earlier at the
            // same time of day.
            calendar.add(Calendar.DAY_OF_MONTH, -7);

            cCount.setBeginDate(calendar.getTimeInMillis());


        } else if (pageNo == 4) {
            /**
             * 获取一个月的时间
             */

            cCount.setEndDate(calendar.getTimeInMillis());
            calendar.add(Calendar.DAY_OF_MONTH, -30);

            cCount.setBeginDate(calendar.getTimeInMillis());

        } else if (pageNo == 5) {

            try {
                cCount.setBeginDate(Utils.getOneYearTimeLong());
                cCount.setEndDate(new Date().getTime());
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }


    public void changeAdapter(MyBaseAdapter adapter, FilterBean fBean) {
        // Rows are cleared and page one is set before reloading, so the answer replaces the list.
        adapter.clean();
        adapter.notifyDataSetInvalidated();
        this.fBean = fBean;
        cCount.setPN(1);
        initData();
    }


    /**
     * This overload leaves the adapter's rows alone; clearing them is left to the caller.
     */
    public void changeAdapter(BaseQuickAdapter adapter, FilterBean fBean) {
        this.fBean = fBean;
        cCount.setPN(1);
        initData();
    }

    /**
     * This and the empty methods below are hooks for subclasses to override.
     */
    public void setXUX(ListView lv) {

    }


    void requstData() {

    }

    protected void dateChanged() {

    }

    public void initView() {

    }


    public void showDateDialog() {
        // The dialog and its listener are made once; later calls only show it again.
        if (dateSelectDialog == null) {
            dateSelectDialog = new DateBeginEndDialog(getContext());
            dateSelectDialog.setOnDateDialogSelectListener(new DateBeginEndDialog.OnDateDialogSelectListener() {
                @Override
                public void onDateDialogSelelcted(long _startDate, long _endDate) {
                    if (fBean == null) {
                        fBean = new FilterBean();
                    }

                    // The dates are stored both as strings in the filter and as longs in cCount.
                    // No request is sent here; dateChanged decides what follows.
                    fBean.setBeginDate(_startDate + "");
                    fBean.setEndDate(_endDate + "");
                    cCount.setBeginDate(_startDate);
                    cCount.setEndDate(_endDate);
                    dateChanged();
                }
            });
        }

        dateSelectDialog.show();
    }

    @Override
    public void notifyDataChanged(Object o) {

    }
}
