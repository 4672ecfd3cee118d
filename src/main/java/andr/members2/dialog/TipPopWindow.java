/*
 * Four-option popup shown below an anchor view. The constructor inflates the content once and
 * keeps it. Each show wires the four labels, builds a new focusable PopupWindow half the display
 * wide with a white background, and drops it 5 px right of and below the anchor. A tap reports the
 * label's view and position 1 to 4 to the click listener when one is set, then closes the popup.
 * Closing by any route calls the optional dismiss listener.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members2.utils.OnClickListener;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class TipPopWindow implements View.OnClickListener {
    private Context mContext;
    private PopupWindow popupWindow;
    private View view;
    private LinearLayout layout;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;

    /**
     * Receives the tapped view and its 1-based position.
     */
    private OnClickListener<View, Integer> onClickListener;

    public void setOnClickListener(OnClickListener<View, Integer> onClickListener) {
        this.onClickListener = onClickListener;
    }

    private OnDismissListener onDismissListener;

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public TipPopWindow(Context mContext) {
        this.mContext = mContext;

        // Inflated once without a parent and reused as the content of every popup that show
        // creates.
        view = LayoutInflater.from(mContext).inflate(R.layout.tip_pop_window, null);
        layout = (LinearLayout) view.findViewById(R.id.layout);
        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv2 = (TextView) view.findViewById(R.id.tv2);
        tv3 = (TextView) view.findViewById(R.id.tv3);
        tv4 = (TextView) view.findViewById(R.id.tv4);
    }

    /**
     * The parameter shadows the field: view here is the anchor, and this.view is the popup
     * content.
     */
    public void show(View view) {

        // Listeners are set on each show; setting the same listener again changes nothing.
        init();

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Width is half the display width, so a 1080 px screen gives 540 px. The final true makes
        // the popup focusable so it receives key and touch input.
        popupWindow = new PopupWindow(this.view,
                wm.getDefaultDisplay().getWidth() / 2, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Returning false lets every touch continue to normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Gives the popup a white background drawable instead of none.
        popupWindow.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R
                .color.white)));
        // Offsets are 5 px to the right and 5 px down from the anchor's bottom-left corner.
        popupWindow.showAsDropDown(view, 5, 5);

        // The listener is attached after showing but still fires on a later dismiss.
        // onDismissListener is read at that moment, so a listener set after show is honoured.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    private void init() {
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv1:
                if (onClickListener != null) {
                    // Positions are 1-based: tv1 reports 1 and tv4 reports 4.
                    onClickListener.onClick(v, 1);
                }
                break;
            case R.id.tv2:
                if (onClickListener != null) {
                    onClickListener.onClick(v, 2);
                }
                break;
            case R.id.tv3:
                if (onClickListener != null) {
                    onClickListener.onClick(v, 3);
                }
                break;
            case R.id.tv4:
                if (onClickListener != null) {
                    onClickListener.onClick(v, 4);
                }
                break;
        }
        // Closes for every handled click, even with no listener set. popupWindow is non-null here
        // because the labels are only wired in show.
        popupWindow.dismiss();
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
