/*
 * Shows a bottom-anchored sheet with two choices and a cancel item, and reports the chosen item to
 * a listener as a number. The layout and click wiring happen in onCreate, so the views exist only
 * after the dialog is first shown. The listener may be set at any time, because onClick reads it
 * when each click arrives.
 */
package andr.members2.dialog;

import andr.members1.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class BottomSelectDialog extends Dialog implements View.OnClickListener {

    private  Context mContext;
    private TextView take_photo;
    private TextView select_from;
    private TextView cancel_tv;

    public void setOnDialogItemSelectedListener(OnDialogItemSelectedListener onDialogItemSelectedListener) {
        this.onDialogItemSelectedListener = onDialogItemSelectedListener;
    }

    private OnDialogItemSelectedListener onDialogItemSelectedListener;

    public BottomSelectDialog(@NonNull Context context) {
        // Theme 0 selects the platform's default dialog theme.
        super(context,0);
    }

    public BottomSelectDialog(@NonNull Context context, int theme) {
        super(context, theme);
        mContext =context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_select);
        initView();
    }

    private void initView() {
        take_photo = (TextView) findViewById(R.id.take_photo);
        select_from = (TextView) findViewById(R.id.select_from);
        cancel_tv = (TextView) findViewById(R.id.cancel_tv);

        take_photo.setOnClickListener(this);
        select_from.setOnClickListener(this);
        cancel_tv.setOnClickListener(this);

        // Anchors the dialog window to the bottom edge of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        // Photo reports 1 and album reports 2, and both leave the dialog open, so the listener
        // must dismiss it. With no listener set, those items do nothing. Only cancel closes the
        // dialog here.
        switch (v.getId()) {
            case R.id.take_photo:
                    if (onDialogItemSelectedListener != null) {
                        onDialogItemSelectedListener.dialogItemSelected(1);
                    }
                break;
            case R.id.select_from:
                    if (onDialogItemSelectedListener != null) {
                        onDialogItemSelectedListener.dialogItemSelected(2);
                    }
                break;
            case R.id.cancel_tv:
                dismiss();
                break;
        }
    }

    public interface OnDialogItemSelectedListener{
        /**
         *
         * @param type 从相机返回 1   从相册返回 2
         */
        void dialogItemSelected(int type);
    }
}
