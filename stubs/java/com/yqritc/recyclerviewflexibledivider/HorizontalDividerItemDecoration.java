// Stand-in for recyclerview-flexibledivider (com.yqritc.recyclerviewflexibledivider), written from the app's calls:
// draws a horizontal line under each row of a vertical list. Default: the theme's list divider; color()/sizeResId()
// draw a solid line of that color and height instead.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable drawable;
    private final Paint paint;
    private final int size;

    private HorizontalDividerItemDecoration(Builder builder) {
        if (builder.colorSet) {
            drawable = null;
            paint = new Paint();
            paint.setColor(builder.color);
            size = builder.size >= 0 ? builder.size : 2;
        } else {
            TypedArray a = builder.context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            drawable = a.getDrawable(0);
            a.recycle();
            paint = drawable == null ? new Paint() : null;
            if (paint != null) paint.setColor(0xFFE0E0E0);
            int intrinsic = drawable == null ? -1 : drawable.getIntrinsicHeight();
            size = builder.size >= 0 ? builder.size : intrinsic > 0 ? intrinsic : 2;
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every row, the last one included, gets this offset and a line in onDraw, whereas the
        // library by default leaves the last row without a divider unless showLastDivider() is
        // called.
        outRect.set(0, 0, 0, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            if (drawable != null) {
                drawable.setBounds(left, top, right, top + size);
                drawable.draw(c);
            } else {
                c.drawRect(left, top, right, top + size, paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private boolean colorSet;
        private int color;
        private int size = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(@ColorInt int color) {
            this.color = color;
            colorSet = true;
            return this;
        }

        public Builder sizeResId(@DimenRes int sizeId) {
            size = context.getResources().getDimensionPixelSize(sizeId);
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
