/*
 * Shows the details of one TempBean record through data binding, with return, print and
 * cancellation actions. The bean, and this dialog as the click listener, are bound in onCreate, so
 * the layout shows the bean passed to the constructor on first display. The isVisible flag decides
 * whether the print row and its divider line appear. Constructors that take no flag keep it true.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members1.databinding.DialogConsumeDetailBinding;
import andr.members2.bean.baobiao.TempBean;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

public class ConsumeDetailDialog extends Dialog implements View.OnClickListener {


    private DialogConsumeDetailBinding dataBinding;
    private boolean isVisible = true;
    private TempBean tempBean;
    /**
     * Receives print and cancellation clicks as a code string plus a matching number.
     */
    private andr.members2.utils.OnClickListener<String,Integer> onClickListener;

    public void setOnClickListener(andr.members2.utils.OnClickListener<String, Integer> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ConsumeDetailDialog(@NonNull Context context, int themeResId, TempBean tempBean) {
        super(context, themeResId);
        isVisible = true;
        this.tempBean = tempBean;
    }

    public ConsumeDetailDialog(@NonNull Context context, int themeResId, TempBean tempBean, boolean isVisible) {
        super(context, themeResId);

        this.tempBean = tempBean;
        this.isVisible =isVisible;
    }

    public ConsumeDetailDialog(@NonNull Context context, TempBean tempBean) {
        super(context);
        this.tempBean = tempBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_consume_detail,null,false);
        setContentView(dataBinding.getRoot());
        // Both branches set visibility explicitly, so the flag overrides whatever the layout
        // declares for these two views.
        if (!isVisible){
            dataBinding.viewLine.setVisibility(View.GONE);
            dataBinding.layoutPrint.setVisibility(View.GONE);
        }else {

            dataBinding.viewLine.setVisibility(View.VISIBLE);
            dataBinding.layoutPrint.setVisibility(View.VISIBLE);
        }

        dataBinding.setListener(this);
        dataBinding.setBean(tempBean);
    }

    @Override
    public void onClick(View v) {
        // Return closes the dialog. Print sends ("1", 1) and cancellation sends ("2", 2) without
        // closing it, and both are skipped when no listener is set.
        switch (v.getId()){
            case R.id.layout_return:
                dismiss();
                break;
            case R.id.layout_print:
                if (onClickListener != null)
                    onClickListener.onClick("1",1);
                break;
            case R.id.layout_cancellation:
                if (onClickListener != null)
                    onClickListener.onClick("2",2);
                break;
        }
    }
}
