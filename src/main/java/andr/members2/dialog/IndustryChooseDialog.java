/*
 * Shows a two-option choice dialog that reports the tapped option to a listener as 0 or 1.
 * Choosing an option does not close the dialog, so the listener decides whether to dismiss, while
 * the cancel icon dismisses it directly. The window is centred and sized to the display width
 * minus 80 px once the layout is set.
 */
package andr.members2.dialog;

import andr.members1.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class IndustryChooseDialog extends Dialog implements
        android.view.View.OnClickListener {

    private Context mContext;
    private OnIndustrySelectedListener onIndustrySelectedListener;
    /**
     * Holds -1 until an option is tapped, then keeps the last choice; nothing in this class reads
     * it back.
     */
    private int type = -1;
    private ImageView cancel_iv;
    private TextView retail_iv;
    private TextView service_iv;

    public IndustryChooseDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    public IndustryChooseDialog(Context context) {
        // Theme 0 and no listener until setOnIndustrySelectedListener is called.
        this(context, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.industry_choose_dialog1);
        initView();
    }

    private void initView() {
        service_iv = (TextView) findViewById(R.id.service_iv);
        retail_iv = (TextView) findViewById(R.id.retail_iv);
        service_iv.setOnClickListener(this);
        retail_iv.setOnClickListener(this);

        cancel_iv = (ImageView) findViewById(R.id.cancel_iv);
        cancel_iv.setOnClickListener(this);
        // Sizing is applied after setContentView in onCreate, e.g. a 1080 px display gives a 1000
        // px wide dialog.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();//获取对话框当前的参数值
        WindowManager wm = window.getWindowManager();
        Display display = wm.getDefaultDisplay();// 为获取屏幕宽、高
        window.setGravity(Gravity.CENTER);// 设置显示的位置
        lp.width = display.getWidth() - 80;// 设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 设置高度
        window.setAttributes(lp);// 将属性设置给窗体
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_iv:
                dismiss();
                break;
            // service_iv maps to 0 and retail_iv to 1; without a listener the choice is only
            // stored in type.
            case R.id.service_iv:
                type = 0;
                if (onIndustrySelectedListener != null) {
                    onIndustrySelectedListener.industrySelected(type);
                }
                break;
            case R.id.retail_iv:
                type = 1;
                if (onIndustrySelectedListener != null) {
                    onIndustrySelectedListener.industrySelected(type);
                }
                break;
        }
    }

    public void setOnIndustrySelectedListener(OnIndustrySelectedListener onIndustrySelectedListener) {
        this.onIndustrySelectedListener = onIndustrySelectedListener;
    }

    public interface OnIndustrySelectedListener {
        void industrySelected(int type);
    }
}
