/*
 * Shows a money input field in a window 85% of the display width and hands confirmation to the
 * caller. Cancel dismisses the dialog. The confirm button gets the caller's listener directly;
 * that listener reads the entered text through getResult and may use the SPGLBean stored with
 * setCurrentBean.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.Utils;
import andr.members2.widget.MoneyEditText;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class MoneyInputDialog extends Dialog implements View.OnClickListener {
    private View.OnClickListener onClickListener;
    private MoneyEditText ed_sms;
    private SPGLBean currentBean;
    private  String shopSign;

    public MoneyInputDialog(Context context) {
        this(context,0,null);
    }

    public MoneyInputDialog(Context context, int theme, View.OnClickListener onClickListener) {
        super(context, theme);
        this.onClickListener = onClickListener;

    }

    public MoneyInputDialog(Context context, int theme, View.OnClickListener onClickListener,String shopSign) {
        super(context, theme);
        this.onClickListener = onClickListener;
        this.shopSign=shopSign;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hyczmodule_edit_money_diaog);
        //设置dialog显示位置以及控件的宽高
        Window window = getWindow();
        WindowManager windowManager = window.getWindowManager();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = windowManager.getDefaultDisplay().getWidth() * 85 / 100;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // Confirm does not dismiss, so the caller's listener must close the dialog if needed; with
        // the one-argument constructor the listener is null.
        findViewById(R.id.tv_sure_money).setOnClickListener(onClickListener);
        ed_sms = (MoneyEditText) findViewById(R.id.ed_sms);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * ed_sms is assigned in onCreate, so this works only after the dialog has been shown.
     */
    public String getResult() {
        return Utils.getContent(ed_sms.getMoneyText());
    }

    public void setCurrentBean(SPGLBean currentBean) {
        // Stored only for the caller to read back; the dialog itself never reads it.
        this.currentBean = currentBean;
    }

    public SPGLBean getCurrentBean() {
        return currentBean;
    }
}
