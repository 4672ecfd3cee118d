/*
 * Shows a bottom sheet with a wheel that lists the sign beans from the singleton's printer-field
 * configuration, plus a final custom entry, and saves which bean is selected. The constructor
 * remembers the first bean flagged as selected, and each finished scroll updates that choice, with
 * the trailing entry meaning none. Confirming flags only the chosen bean (or none), writes the
 * whole list through the xUtils database, passes the choice, possibly null, to the listener and
 * closes; cancelling just closes. The wheel adapter, the scroll listener and getSelectIndex share
 * one rule: index signBeans.size() stands for the custom entry.
 */
package andr.members2.adapter;

import andr.members1.R;
import andr.members1.databinding.BottmSelectDialogBinding;
import andr.members2.bean.SignBean;
import andr.members2.utils.DBManager;
import andr.members2.utils.OnItemClickListener;
import andr.members2.utils.SingletonPattern;
import andr.members2.widget.dateview.view.wheelview.OnWheelScrollListener;
import andr.members2.widget.dateview.view.wheelview.WheelView;
import andr.members2.widget.dateview.view.wheelview.adapter.AbstractWheelTextAdapter1;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;
import org.xutils.x;

public class TmBottomDialog extends Dialog {
    private OnItemClickListener<SignBean>  onItemClickListener;
    private BottmSelectDialogBinding inflate;
    /**
     * Read once in the constructor; the wheel shows one entry per bean and then the custom entry.
     */
    private List<SignBean> signBeans;
    /**
     * Current choice; null means the custom entry or an empty list.
     */
    private SignBean selectSign;

    public void setOnSelectListener(OnItemClickListener<SignBean> onSelectListener) {
        this.onItemClickListener = onSelectListener;
    }

    public TmBottomDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottm_select_dialog, null, false);
        signBeans = SingletonPattern.getInstance().getConfigurablePrinterField().getSignBeans();
        if (signBeans != null && signBeans.size() > 0) {
            // Keeps the first bean flagged as selected; if none is flagged, selectSign stays null,
            // which matches the custom entry.
            for (int i = 0; i < signBeans.size(); i++) {
                if (signBeans.get(i).isSelect()){
                    selectSign = signBeans.get(i);
                    break;
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding was inflated in the constructor, so it already exists when the content view
        // is set.
        setContentView(inflate.getRoot());

        initView();

    }

    private void initView() {
        inflate.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:

                        TmBottomDialog.this.dismiss();
                        break;
                    case R.id.tv_ensure:

                         if (selectSign!=null){
                             // Beans are matched by id, so only beans sharing selectSign's id end
                             // up flagged, and every other flag is cleared.
                             for (int i = 0; i < signBeans.size(); i++) {
                                 if (signBeans.get(i).getId() == selectSign.getId()){
                                     signBeans.get(i).setSelect(true);
                                 }else {
                                     signBeans.get(i).setSelect(false);
                                 }
                             }
                         }else {
                             for (int i = 0; i < signBeans.size(); i++) {
                                 signBeans.get(i).setSelect(false);
                             }
                         }

                        try {
                            // Saves every bean, not just the chosen one, so cleared flags are
                            // stored too; on a DbException the listener still runs and the dialog
                            // still closes.
                            x.getDb(DBManager.daoConfig).saveOrUpdate(signBeans);
                        } catch (DbException e) {
                        }

                        if (onItemClickListener != null) {
                            // Receives null when the custom entry was chosen.
                            onItemClickListener.onItemClick(selectSign);
                        }
                        TmBottomDialog.this.dismiss();
                        break;
                }

            }
        });

        // 24 and 14 are the text sizes for the current and other entries, the same sizes
        // changeWheelViewTextSize applies after each scroll.
        CalendarTextAdapter calendarTextAdapter = new CalendarTextAdapter(getContext(),getSelectIndex(), 24, 14);

        inflate.wheelView.setCurrentItem(3);
        inflate.wheelView.setViewAdapter(calendarTextAdapter);
        inflate.wheelView.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                changeWheelViewTextSize(wheel,calendarTextAdapter);
                if (signBeans == null || signBeans.size() == 0 ){
                    selectSign = null;
                }else if (wheel.getCurrentItem() == signBeans.size()){
                    selectSign = null;
                }else {
                    selectSign =   signBeans.get(wheel.getCurrentItem());
                }

            }
        });

        inflate.wheelView.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the scroll to the saved index runs after the wheel is measured; with
                // no bean selected it goes to the trailing custom entry.
                inflate.wheelView.setCurrentItem(getSelectIndex(), true);
            }
        });

        /*********** 重新计算dialog 大小 ***********/
        Window window = getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = getWindow().getWindowManager().getDefaultDisplay().getHeight();
        // Full width, a third of the display height, anchored to the bottom; on a display 1920
        // pixels high the dialog is 640 pixels tall.
        lp.height = height/3;
        lp.gravity = Gravity.BOTTOM;

        window.setAttributes(lp);
    }

    /**
     * Enlarges the text of the view whose position in getTestViews equals the wheel's current item
     * and shrinks all the others.
     */
    private void changeWheelViewTextSize(WheelView wheel, CalendarTextAdapter calendarTextAdapter) {

        int currentItem = wheel.getCurrentItem();
        ArrayList<View> testViews = calendarTextAdapter.getTestViews();
        for (int i = 0; i < testViews.size(); i++) {

            TextView tv = (TextView) testViews.get(i);
            if(i == currentItem){
                tv.setTextSize(24);
            }else{
                tv.setTextSize(14);
            }

        }
    }

    /**
     * Index of the first selected bean, or the trailing custom entry's index when none is selected
     * (0 when the list is empty).
     */
    private int getSelectIndex() {

        if (signBeans == null ||signBeans.size() == 0){
            return 0;
        }else {

            for (int i = 0; i < signBeans.size(); i++) {
                if (signBeans.get(i).isSelect()){

                    return i;
                }
            }
            return signBeans.size();

        }
    }

    public SignBean getSelectSign() {
        return selectSign;
    }

    /**
     * Supplies the wheel's labels: each bean's value in list order, then the custom entry.
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter1 {
        ArrayList<String> list;

        protected CalendarTextAdapter(Context context, int currentItem, int maxsize, int minsize) {
            super(context, R.layout.item_birth_year, 0, currentItem, maxsize, minsize);
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {

            View view = super.getItem(index, cachedView, parent);

            return view;
        }

        @Override
        public int getItemsCount() {

            // One extra slot for the custom entry, which getItemText returns at index
            // signBeans.size().
            return signBeans.size() + 1;
        }

        @Override
        protected CharSequence getItemText(int index) {

            if (signBeans == null ||signBeans.size() == 0 ){

                // With no beans, the count is 1 and the only entry is the custom one.
                return "自定义";
            }else if (index == signBeans.size()){

                return "自定义";
            }else {

                return signBeans.get(index).getValue();
            }
        }
    }

}
