/*
 * Opens a date picker popup, optionally with time, anchored to a view, and writes the picked value
 * into a TextView after reformatting it. The three-argument overloads always use bottom gravity
 * and choose the mode. The Builder only stores its settings in static fields of the outer class.
 */
package andr.members2.utils;

import andr.members2.widget.dateview.view.ChangeDatePopwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Date;

public class DatePopUtils {

    public static void showDatePop(final Context mContext, View v, int gravity, final TextView textView, final boolean isShowTime) {
        ChangeDatePopwindow mChangeBirthDialog = new ChangeDatePopwindow(mContext, isShowTime);
        mChangeBirthDialog.showAtLocation(v, gravity, 0, 0);
        mChangeBirthDialog.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener1() {

            @Override
            public void onClick(String year, String month, String day, String hour, String min) {
                // With time, the parts are joined as year+month+day, a space, then hour+min.
                // Utils.getNewDate parses the result and DateUtil formats it back. Without time,
                // only year+month+day goes through the one-argument pair.
                if(isShowTime){
                    Date newDate = Utils.getNewDate(year + month + day+" " + hour + min);
                    textView.setText(DateUtil.getStringFromDate1(newDate));
                }else{
                    Date newDate = Utils.getNewDate1(year + month + day);
                    textView.setText(DateUtil.getDateFromString1(newDate));
                }

            }
        });
    }

    public static void showDatePop(Context mContext, View v,TextView textView) {
        showDatePop(mContext,v,Gravity.BOTTOM,textView,false);
    }

    public static void showDatePopWithTime(Context mContext, View v,TextView textView) {
        showDatePop(mContext,v,Gravity.BOTTOM,textView,true);
    }

    private static Context mContext;
    private static int mGravity;
    private static boolean mIsShowTime;
    /**
     * The setters write the shared static fields, so every Builder sees the last values set. Each
     * setter returns this for chaining.
     */
    public static class Builder{
        public Builder(Context context){
            mContext = context;
        }

        public Builder setGrivity(int gravity){
            mGravity = gravity;
            return this;
        }

        public Builder setShowTime(boolean isShowTime){
            mIsShowTime = isShowTime;
            return this;
        }

    }


}
