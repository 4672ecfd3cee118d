/*
 * Shows a confirmation dialog for deleting goods, 85% of the display wide, whose confirm button
 * passes the click to a listener supplied by the caller. onCreate inflates the layout and sets a
 * default message, which setMessage can replace afterwards; either button closes the dialog.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members1.databinding.DialogDeleteGoodsBinding;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class DeleteGoodsDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private DialogDeleteGoodsBinding mDataBinding;
    private View.OnClickListener mOnClickListener;

    public DeleteGoodsDialog(@NonNull Context context, View.OnClickListener clickListener) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.mOnClickListener = clickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete_goods, null, false);
        setContentView(mDataBinding.getRoot());

        Window dialogWindow = this.getWindow();
        WindowManager windowManager = dialogWindow.getWindowManager();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The multiplication happens before the integer division, so a 1080 px display gives a
        // width of 918.
        lp.width = windowManager.getDefaultDisplay().getWidth() * 85 / 100;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        mDataBinding.setOnClick(this);
        mDataBinding.setMessage("是否确认删除商品？");
    }

    /**
     * mDataBinding exists only once onCreate has run, so call this after show(); a null or empty
     * msg keeps the current text.
     */
    public void setMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            mDataBinding.setMessage(msg);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:

                dismiss();

                break;
            // The caller's listener receives the confirm view and runs before dismiss; ids other
            // than these two do nothing.
            case R.id.tv_sure_bh:
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
                dismiss();
                break;
        }
    }
}
