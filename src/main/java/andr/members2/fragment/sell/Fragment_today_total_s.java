/*
 * Sets up a date range and a statistics request for one sales-summary tab: pageNo picks the period
 * and countNo picks the interface code. initData1 fills this class's own cCount with the period's
 * begin and end times. It then sends the request on an MPools worker thread and passes the reply
 * to postMessage, which only logs it. initDataPost is empty.
 */
package andr.members2.fragment.sell;

import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.bean.baobiao.Total;
import andr.members2.parambean.CzCount;

import android.annotation.SuppressLint;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class Fragment_today_total_s extends BaseSellFragment<Total> {
    /**
     * Picks the period in initData1: 1 is today, 2 is yesterday, 3 is the last seven days and 4 is
     * the last thirty days. Any other value leaves cCount's dates unchanged.
     */
    private int pageNo;
    /**
     * Picks the interface code, 1 or 2; any other value sends the request without an
     * InterfaceCode.
     */
    private int countNo;

    @SuppressLint("ValidFragment")
    public Fragment_today_total_s() {
    }

    /**
     * Only this constructor sets the two fields; recreation through the no-argument constructor
     * leaves both at 0.
     */
    @SuppressLint("ValidFragment")
    public Fragment_today_total_s(int pageNo, int countNo) {
        this.pageNo = pageNo;
        this.countNo = countNo;
    }


    @Override
    public void initDataPost() {
    }

    /**
     * Declared in this class, so initData1 fills this fragment's own CzCount.
     */
    CzCount cCount = new CzCount();

    private void initData1() {

        // Formatting a time as yyyy-MM-dd and parsing it back drops the time of day, which gives
        // local midnight of that date.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");

        // Today runs from local midnight up to the current moment.
        if (pageNo == 1) {
            try {
                String s = format1.format(new Date());
                Date date = format1.parse(s);
                Long startTime = date.getTime();
                cCount.setBeginDate(startTime);
                cCount.setEndDate(new Date().getTime());
                cCount.setPN(1);
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (pageNo == 2) {
            // Yesterday runs from yesterday's midnight to today's midnight: at 15:30 on the 10th,
            // begin is the 9th at 00:00 and end is the 10th at 00:00.
            try {
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DAY_OF_YEAR, -1);
                String s = format1.format(cal.getTime());
                Date date = format1.parse(s);
                Long startTime = date.getTime();

                String s1 = format1.format(new Date());
                Date date1 = format1.parse(s1);
                Long endDate = date1.getTime();

                cCount.setBeginDate(startTime);
                cCount.setEndDate(endDate);
                cCount.setPN(1);
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (pageNo == 3) {
            // The seven-day period ends at today's midnight rather than now, unlike the today
            // branch; the thirty-day branch below works the same way with 30 days.
            try {
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DAY_OF_YEAR, -7);
                String s = format1.format(cal.getTime());
                Date date = format1.parse(s);
                Long startTime = date.getTime();

                String s1 = format1.format(new Date());
                Date date1 = format1.parse(s1);
                Long endDate = date1.getTime();

                cCount.setBeginDate(startTime);
                cCount.setEndDate(endDate);

                cCount.setPN(1);
                cCount.setAppType(1);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (pageNo == 4) {
            try {
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DAY_OF_YEAR, -30);
                String s = format1.format(cal.getTime());
                Date date = format1.parse(s);
                Long startTime = date.getTime();

                String s1 = format1.format(new Date());
                Date date1 = format1.parse(s1);
                Long endDate = date1.getTime();

                cCount.setBeginDate(startTime);
                cCount.setEndDate(endDate);

                cCount.setPN(1);
                cCount.setAppType(1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // getDt returns its reply directly, so the call runs on an MPools worker thread, and
        // postMessage runs on that thread too.
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                if (countNo == 1)
                    map.put("InterfaceCode", "21002070801_V1");
                else if (countNo == 2)
                    map.put("InterfaceCode", "21002070803");
                map.put("ShipIDList", "");
                map.put("BeginDate", "" + cCount.getBeginDate());
                map.put("EndDate", "" + cCount.getEndDate());
                map.put("List", "");
                map.put("Info", "");
                HttpBean bean = HttpServer.getInstance().getDt(map);

                postMessage(bean);
            }
        });
    }

    private void postMessage(HttpBean bean) {
        // Only logs the reply; nothing is parsed or shown.
        Log.e("wangqin", bean.toString());
    }

}
