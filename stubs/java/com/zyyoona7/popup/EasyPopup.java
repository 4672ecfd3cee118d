// Stand-in for EasyPopup (com.zyyoona7.popup.EasyPopup), written from the app's calls: a builder around a
// PopupWindow that can dim the screen behind it and be placed relative to an anchor view.
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class EasyPopup {
    private PopupWindow popup;
    private View contentView;
    private boolean focusAndOutside = true;
    private boolean dimEnable;
    private float dimValue = 0.7f;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private ViewGroup dimmedRoot;
    private Drawable dim;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, @LayoutRes int layoutId) {
        contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        return this;
    }

    /** true: the popup takes focus and a touch outside it closes it. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        focusAndOutside = enable;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        dimEnable = enable;
        return this;
    }

    /** 0 (no dimming) to 1 (black). */
    public EasyPopup setDimValue(float value) {
        dimValue = Math.max(0f, Math.min(1f, value));
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        this.height = height;
        return this;
    }

    /** Builds the PopupWindow from the settings above. */
    public EasyPopup apply() {
        if (contentView == null) throw new IllegalStateException("Content view is not set");
        popup = new PopupWindow(contentView, width, height, focusAndOutside);
        popup.setOutsideTouchable(focusAndOutside);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dimmedRoot != null) dimmedRoot.getOverlay().remove(dim);
                dimmedRoot = null;
            }
        });
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        if (popup != null) popup.dismiss();
    }

    /**
     * Shows the popup beside {@code anchor}. yGravity: 0 centre, 1 above, 2 below, 3 align top, 4 align bottom;
     * xGravity: 0 centre, 1 left of, 2 right of, 3 align left, 4 align right; x/y are extra offsets in px.
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (popup == null) apply();
        contentView.measure(spec(width), spec(height));
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        switch (xGravity) {
            case 1: x -= w; break;
            case 2: x += anchor.getWidth(); break;
            case 3: break;
            case 4: x += anchor.getWidth() - w; break;
            default: x += (anchor.getWidth() - w) / 2; break;
        }
        switch (yGravity) {
            case 1: y -= h + anchor.getHeight(); break;
            case 2: break;
            case 3: y -= anchor.getHeight(); break;
            case 4: y -= h; break;
            default: y -= (anchor.getHeight() + h) / 2; break;
        }
        if (dimEnable) {
            dimmedRoot = (ViewGroup) anchor.getRootView();
            dim = new ColorDrawable(Color.BLACK);
            dim.setBounds(0, 0, dimmedRoot.getWidth(), dimmedRoot.getHeight());
            dim.setAlpha((int) (255 * dimValue));
            dimmedRoot.getOverlay().add(dim);
        }
        popup.showAsDropDown(anchor, x, y);
    }

    private static int spec(int size) {
        return size > 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
}
