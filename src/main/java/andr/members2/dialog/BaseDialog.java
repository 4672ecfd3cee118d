/*
 * Builds a Dialog around a layout inflated up front, so callers can fill text, toggle visibility
 * and attach click handlers on that view before the dialog exists. Builder collects the view,
 * window size, gravity, style, animation flag and outside-touch setting. build() hands them to the
 * private constructor, which applies them to the window at once. Call the Builder setters before
 * build(), because the dialog never reads the builder again after construction.
 */
package andr.members2.dialog;

import andr.members1.R;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class BaseDialog extends Dialog {

    public static final int AnimUpDown = R.style.DialogAnimation;

    public static final int StyleCustom = R.style.dialog_custom;

    private Builder mBuilder;


    private BaseDialog(Builder builder, int resStyle) {
        super(builder.mContext, resStyle);
        mBuilder = builder;

        initView();
    }

    private void initView() {
        if (mBuilder.mView!=null)
            setContentView(mBuilder.mView);
        else
            LayoutInflater.from(mBuilder.mContext).inflate(R.layout.dialog_base_common,null);
        setCanceledOnTouchOutside(mBuilder.canceledOnTouchOutside);

        Window win =getWindow();
        WindowManager.LayoutParams lp =win.getAttributes();
        lp.gravity = mBuilder.gravity;
        // -1 is the unset value for height and width and keeps the window's own size; MATCH_PARENT
        // is also -1, so passing it here has no effect.
        if (mBuilder.height != -1) {
            lp.height = mBuilder.height;
        }
        if (mBuilder.width != -1) {
            lp.width = mBuilder.width;
        }
        win.setAttributes(lp);
        // Any anim other than -1 turns on the DialogAnimation style; the value passed only acts as
        // an on switch.
        if (mBuilder.anim!= -1){
            win.setWindowAnimations(R.style.DialogAnimation);
        }
    }


    public static final class Builder {

        private Context mContext;
        private View mView;
        private int height = -1;
        private int width = -1;
        private boolean canceledOnTouchOutside = true;
        private int resStyle = -1;
        private int anim = -1;
        private int gravity = Gravity.CENTER;

        public Builder(Context context, int resView) {
            this.mContext = context;
            // Inflated with no parent, so the layout root's own width and height attributes are
            // dropped; window size comes from setWidthHeight instead.
            this.mView = LayoutInflater.from(mContext).inflate(resView, null);

        }

        public Builder setWidthHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setGravity(int gravity){
            this.gravity = gravity;
            return this;
        }
        public Builder setAnimetion(int anim){
            this.anim =anim;
            return this;
        }

        public Builder setStyle(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Attaches the same listener to every listed id. Each id must exist in the inflated
         * layout: findViewById returns null for a missing id, and the call then throws.
         */
        public Builder addViewOnClick(View.OnClickListener listener, int... viewRes) {
            for (int i = 0; i < viewRes.length; i++)
                mView.findViewById(viewRes[i]).setOnClickListener(listener);
            return this;
        }

        public Builder setTextViewMsg(int viewRes, String msg) {
            TextView mTextView = (TextView) mView.findViewById(viewRes);
            mTextView.setText(msg);
            return this;
        }

        public Builder setViewVisibility(int viewRes, int visibility) {
            View view = mView.findViewById(viewRes);
            view.setVisibility(visibility);
            return this;
        }

        public BaseDialog build() {
            // With no setStyle call, the dialog uses StyleCustom.
            return new BaseDialog(this, resStyle == -1 ? StyleCustom : resStyle);
        }

    }


}
