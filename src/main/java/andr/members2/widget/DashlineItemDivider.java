/*
 * Gives every row 2 px of space below it and strokes a dashed grey line through that gap for each
 * on-screen child except the bottom-most one.
 */
package andr.members2.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView divider that draws a grey dashed line under every row but the last.
 */
public class DashlineItemDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DashlineItemDivider() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#DDDDDD"));
        paint.setStrokeWidth(2);
        // Dashes are 8 px long with 6 px gaps, starting at phase 0.
        paint.setPathEffect(new DashPathEffect(new float[]{8, 6}, 0));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 2);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        // Stops at count - 1 of the children attached right now, so the last of them keeps its 2
        // px gap but gets no line.
        for (int i = 0; i < count - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The 2 px stroke is centred on y, so bottom + 1 fills the gap from bottom to bottom +
            // 2, just below any bottom margin.
            float y = child.getBottom() + lp.bottomMargin + 1;
            // One Path is reused for every row and is reset before each line.
            path.reset();
            path.moveTo(left, y);
            path.lineTo(right, y);
            c.drawPath(path, paint);
        }
    }
}
