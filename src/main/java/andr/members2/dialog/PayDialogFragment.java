/*
 * Shows a grid-based dialog that slides up from its own height, by default inflated from
 * bottom_dialog. It forwards grid item clicks, a confirm button click and dismissal to callers.
 * All settings live in static fields: Builder methods write them, create returns an empty
 * fragment, and onCreateView, onStart and show read them. Because the fields are static, every
 * instance shares the latest settings, and any value not set again keeps what an earlier Builder
 * stored. The usual order is new Builder(manager), then setters, then create(), then show().
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members2.adapter.newadapter.GridAdapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

public class PayDialogFragment extends DialogFragment implements View.OnClickListener {


    /**
     * Set only by the Builder constructor; show uses it, so a Builder must have been created
     * first.
     */
    private static FragmentManager mFragmentManager;
    private static float mDimAmount;
    private static boolean mIsCancelableOutside;
    private static int mGravity;
    private static int mHeight;
    private static int mWidth;
    private static int mLayoutRes;
    private static DialogInterface.OnDismissListener mOnDismissListener;
    private static String mTag;
    /**
     * Must be set before the view is created, since onCreateView binds it and calls
     * notifyDataSetChanged on it unconditionally.
     */
    private static GridAdapter mAdapter;
    private static int listLayoutRes;
    private static AdapterView.OnItemClickListener adapterItemClickListener;

    private static String mPrice;
    private static View.OnClickListener btnOnClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Requested before any content is attached, as window features must be.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view;
        // A layout resource of 0 means none was set; a custom layout must contain gridView,
        // tv_cancel and tv_sk, plus frame_sure whenever a button listener is set.
        if (mLayoutRes != 0) {
            view = inflater.inflate(mLayoutRes, container);
        } else {
            view = inflater.inflate(R.layout.bottom_dialog, container);
        }

        slideToUp(view);
        GridView gridView = (GridView) view.findViewById(R.id.gridView);
        gridView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        if (adapterItemClickListener != null)
            gridView.setOnItemClickListener(adapterItemClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        // The confirm view gets a listener only if one was set, and that click does not dismiss
        // the dialog.
        if (btnOnClickListener != null)
            view.findViewById(R.id.frame_sure).setOnClickListener(btnOnClickListener);
        TextView tvsk = (TextView) view.findViewById(R.id.tv_sk);
        // Without a price, tv_sk keeps the text from the layout.
        if (mPrice != null)
            tvsk.setText(mPrice);
        return view;
    }

    /**
     * 重写onStart方法，对Dialog进行自定义布局,调整大小\位置\透明度
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so only the inflated layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams params = window.getAttributes();
            // mGravity stays 0 unless setGravity was called.
            params.gravity = mGravity;
            // Non-positive sizes, including the -1 that show may store, fall back to WRAP_CONTENT.
            if (mWidth > 0) {
                params.width = mWidth;
            } else {
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            if (mHeight > 0) {
                params.height = mHeight;
            } else {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setAttributes(params);
        }
    }

    public void slideToUp(View view) {
        // Y starts at 1.0 of the view's own height and ends at 0, so the content rises into place;
        // X does not move.
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);

        // Lasts 100 ms, and fill-after keeps the final position once the animation ends.
        slide.setDuration(100);
        slide.setFillAfter(true);
        slide.setFillEnabled(true);
        view.startAnimation(slide);

        slide.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The caller's listener runs after the fragment's own dismissal handling.
        super.onDismiss(dialog);
        if (mOnDismissListener != null)
            mOnDismissListener.onDismiss(dialog);
    }

    public PayDialogFragment show() {
        // With no positive width or height, mWidth becomes -1; that value stays in the static
        // field for later dialogs.
        if (mWidth <= 0 && mHeight <= 0) {
            mWidth = -1;
        }
        // Uses the FragmentManager and tag stored by the last Builder.
        show(mFragmentManager, mTag);
        return this;
    }


    public static class Builder {

        public Builder(FragmentManager fragmentManager) {
            mFragmentManager = fragmentManager;

        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            mLayoutRes = layoutRes;
            return this;
        }

        public Builder setListLayoutRes(@LayoutRes int layoutRes, int orientation) {
            listLayoutRes = layoutRes;
            return this;
        }

        public Builder setScreenWidthAspect(Activity activity, float widthAspect) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // Truncated to whole pixels, e.g. a 1080 px width with 0.8 gives 864.
            mWidth = (int) (displayMetrics.widthPixels * widthAspect);
            return this;
        }

        public Builder setWidth(int widthPx) {
            mWidth = widthPx;
            return this;
        }

        public Builder setScreenHeightAspect(Activity activity, float heightAspect) {
            // Same scaling on the display height, e.g. 1920 px with 0.5 gives 960.
            mHeight = (int) (activity.getWindowManager().getDefaultDisplay().getHeight() * heightAspect);
            return this;
        }

        public Builder setHeight(int heightPx) {
            mHeight = heightPx;
            return this;
        }

        public Builder setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        public Builder setCancelOutside(boolean cancel) {
            mIsCancelableOutside = cancel;
            return this;
        }

        public Builder setDimAmount(float dim) {
            mDimAmount = dim;
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder addOnClickListener(int... ids) {
            return this;
        }

        public <A extends GridAdapter> Builder setAdapter(A adapter) {
            mAdapter = adapter;
            return this;
        }

        public Builder setOnAdapterItemClickListener(AdapterView.OnItemClickListener listener) {
            adapterItemClickListener = listener;
            return this;
        }

        public Builder setOnBtnClickListener(View.OnClickListener listener) {
            btnOnClickListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
            mOnDismissListener = dismissListener;
            return this;
        }

        public Builder setPrice(String price) {
            mPrice = price;
            return this;
        }

        public PayDialogFragment create() {
            // The fragment holds no state of its own; everything set on the Builder is already in
            // the static fields.
            return new PayDialogFragment();
        }


    }

}
