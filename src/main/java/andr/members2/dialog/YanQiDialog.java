/*
 * Lets the user pick a new end date for an extension, either as a preset span added to startTime
 * or as a custom date from a DateSelectDialog2. The constructor builds the preset list, and
 * initView binds it to a five-column grid. Tapping a preset toggles it as the single checked item
 * and stores it in yanQiBean. The custom-date path replaces yanQiBean with a new bean and unchecks
 * every preset. Confirm hands yanQiBean to the registered OnItemClickListener, or shows a toast
 * when nothing is selected; it does not dismiss the dialog itself. Call setStartTime before
 * show(), because initView writes startTime into tvDate once.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members1.databinding.ServicemoduleYanqiDialogBinding;
import andr.members2.adapter.service.YanQiAdapter;
import andr.members2.bean.service.YanQiBean;
import andr.members2.utils.OnItemClickListener;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 延期dialog
 */
public class YanQiDialog extends Dialog implements View.OnClickListener {


    private ServicemoduleYanqiDialogBinding dataBinding;
    private DateSelectDialog2 dateSelectDialog;
    /**
     * Base for every preset span and the lower bound for a custom date; it defaults to the moment
     * the dialog is constructed.
     */
    private Long startTime = Calendar.getInstance().getTimeInMillis();//现在的时间
    /**
     * Milliseconds per day, 86,400,000. It is a long, so the multiplications below are done in
     * long arithmetic.
     */
    private long dayTime = 3600*24*1000;
    private OnItemClickListener onItemClickListener;//确定时先判断yanqibean是不是为空，为空时提示“请选择时间”
    /**
     * Current selection, or null when nothing is chosen. It is either a preset item from the
     * adapter's data or a bean built by the custom-date callback.
     */
    private YanQiBean yanQiBean;
    private List<YanQiBean> yanQiBeans = new ArrayList<>();
    private YanQiAdapter yanQiAdapter;
    private Long time;

    public YanQiDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);


        // Months are counted as 30 days and a year as 360. The longest preset is 30*12*10 = 3600
        // days, which is 311,040,000,000 ms; that exceeds the int range, which is why dayTime is a
        // long.
        yanQiBeans.add(new YanQiBean("1个月", 30 *dayTime));
        yanQiBeans.add(new YanQiBean("3个月", 30 * 3 * dayTime));
        yanQiBeans.add(new YanQiBean("6个月", 30 * 6 *dayTime));
        yanQiBeans.add(new YanQiBean("一年", 30 * 12 *dayTime));
        yanQiBeans.add(new YanQiBean("长期", 30 * 12 * 10 *dayTime));


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and then installed with setContentView, so the
        // binding owns the dialog's root view.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.servicemodule_yanqi_dialog, null, false);
        setContentView(dataBinding.getRoot());

        initView();
    }

    private void initView() {
        dataBinding.setListener(this);

        // Before any choice is made, the field shows the start time itself.
        dataBinding.tvDate.setText(Utils.timedate(startTime));
        yanQiAdapter = new YanQiAdapter(getContext());
        yanQiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This is the adapter's own item, so setCheck below changes the state the grid
                // renders.
                YanQiBean yanQiBean = yanQiAdapter.getData().get(position);
                // The text is recomputed as startTime plus the span even when this tap unchecks
                // the item. For example, with the 1个月 preset the field shows startTime plus 30
                // days.
                dataBinding.tvDate.setText(Utils.timedate(startTime + yanQiBean.getTime()));
                //选择自带的时间后将输入框恢复为未选中状态
                dataBinding.tvDate.setSelected(false);
                // Tapping a checked item unchecks it and clears the field, so confirm asks for a
                // time again.
                yanQiBean.setCheck(!yanQiBean.isCheck());
                if (yanQiBean.isCheck()) {
                    YanQiDialog.this.yanQiBean = yanQiBean;
                    // Keeps the selection single: every other preset is unchecked, so at most one
                    // preset is ever checked.
                    for (int i = 0; i < yanQiAdapter.getData().size(); i++) {
                        if (i != position) {
                            yanQiAdapter.getData().get(i).setCheck(false);
                        }
                    }
                } else {
                    YanQiDialog.this.yanQiBean = null;
                }

                // A full refresh is needed because several items' checked states can change on one
                // tap.
                yanQiAdapter.notifyDataSetChanged();
            }
        });
        // Five columns, so the five default presets fit on one row.
        dataBinding.setManager(new GridLayoutManager(getContext(), 5));
        dataBinding.setAdapter(yanQiAdapter);
        yanQiAdapter.replaceData(yanQiBeans);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog is four fifths of the display width, with the division done first. For
        // example, 1080 / 5 = 216, times 4 gives 864.
        layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth() / 5 * 4;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }


    @Override
    public void onClick(View v) {
        // Clicks arrive through the listener set on the binding and are told apart by view id.
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_ensure) {
            // Confirm needs a selection. A preset the user unchecked again has already set
            // yanQiBean back to null.
            if (yanQiBean == null) {
                Utils.toast("请选择时间");
            } else {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(yanQiBean);
                }
            }
        } else if (v.getId() == R.id.tv_date) {
            showDateDialog();
        }
    }

    private void showDateDialog() {
        // A fresh date picker is built on every tap of the date field, again sized to four fifths
        // of the display width.
        dateSelectDialog = new DateSelectDialog2(getContext());
        Window window2 = dateSelectDialog.getWindow();
        WindowManager.LayoutParams layoutParams = dateSelectDialog.getWindow().getAttributes();
        layoutParams.width = window2.getWindowManager().getDefaultDisplay().getWidth() / 5 * 4;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dateSelectDialog.setAttributes(layoutParams);
        dateSelectDialog.setOnBirthListener(new DateSelectDialog2.OnBirthListener() {
            @Override
            public void onClick(String year, String month, String day) {
                // The pattern below expects each part to carry its 年, 月 or 日 suffix. If a part
                // does not match, parse throws, the catch only prints the trace, and the current
                // selection stays as it was.
                String s1 = Utils.getContent(year) + "-" + Utils.getContent(month) + "-" + Utils.getContent(day);
                SimpleDateFormat format = new SimpleDateFormat("yyyy年-MM月-dd日");
                try {
                    Date date = format.parse(s1);
                    //输入的时间不能小于起始时间
                    if (date.getTime() < startTime) {
                        Utils.toast("延期时间不能小于当前有效期");
                        return;
                    }
                    // Only the name is set on the custom bean, to the chosen epoch millis as text.
                    // Presets instead carry a label name and a span in their time, so the listener
                    // receives one of these two shapes.
                    yanQiBean = new YanQiBean();
                    yanQiBean.setName(date.getTime() + "");

                    String s = Utils.timedate(date.getTime());
                    dataBinding.tvDate.setText(s);
                    //输入框时间显示黑色
                    dataBinding.tvDate.setSelected(true);
                    //选择自己输入的时间时要将其他的时间恢复未选中的状态
                    for (int i = 0; i < yanQiAdapter.getData().size(); i++) {
                        // Choosing a custom date drops any preset check, so the grid and yanQiBean
                        // agree.
                        yanQiAdapter.getData().get(i).setCheck(false);
                    }
                    yanQiAdapter.notifyDataSetChanged();


                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }
        });
        dateSelectDialog.show();
    }


    /**
     * Before onCreate, the list is only stored and initView binds it. Afterwards it replaces the
     * adapter data at once. The current yanQiBean is not reset either way.
     */
    public void setYanQiBeans(List<YanQiBean> yanQiBeans) {
        this.yanQiBeans = yanQiBeans;
        if (yanQiAdapter != null) {
            yanQiAdapter.replaceData(yanQiBeans);
            yanQiAdapter.notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The new value only affects later preset taps and the custom-date check. If the dialog was
     * already created, tvDate keeps the earlier text.
     */
    public void setStartTime(Long startTime) {
        this.startTime = startTime;

    }
}
