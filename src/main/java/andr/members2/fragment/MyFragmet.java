/*
 * Base fragment that sends its request at once: initData writes the date range for pageNo into
 * cCount and calls initDataPost, with no visibility check. It also tracks the pending xUtils
 * requests reported through onCanceAdd and onCanceSub, and in onDestroy it cancels each one still
 * listed.
 */
package andr.members2.fragment;

import andr.members2.adapter.newadapter.MyBaseAdapter;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.parambean.CzCount;
import andr.members2.utils.Cances;
import andr.members2.utils.Utils;

import android.support.v4.app.Fragment;
import android.widget.ListView;

import java.text.ParseException;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.xutils.common.Callback;

public abstract class MyFragmet extends Fragment implements Cances {




    public void initData() {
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

                // Page four starts at Utils.getOneMonthTimeLong(), where MyFragment uses
                // get30DaysLong.
                cCount.setBeginDate(Utils.getOneMonthTimeLong());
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
        // Sent even when a ParseException has left some dates unchanged.
        initDataPost();
    }


    public void changeAdapter(MyBaseAdapter adapter, FilterBean fBean) {
        adapter.clean();
        // Clearing and setting page one first make the reload replace the list.
        adapter.notifyDataSetInvalidated();
        this.fBean = fBean;
        cCount.setPN(1);
        initData();
    }

    public void setXUX(ListView lv) {

    }

    public int pageNo;


    void requstData() {

    }


    //过滤器
    public FilterBean fBean;

    public CzCount cCount = new CzCount();

    //每次请求网络时调用 设置请求参数
    public abstract void initDataPost();

    /**
     * Requests still running, added and removed through the Cances callbacks.
     */
    public List<Callback.Cancelable> cances = new LinkedList<>();

    @Override
    public void onCanceAdd(Callback.Cancelable post) {
        cances.add(post);
    }

    @Override
    public void onCanceSub(Callback.Cancelable post) {
        // Removing a request that was never added does nothing.
        if (cances.contains(post)) {
            cances.remove(post);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (int i = 0; i < cances.size(); i++) {
            Callback.Cancelable cancelable = cances.get(i);
            cancelable.cancel();
        }
    }

}
