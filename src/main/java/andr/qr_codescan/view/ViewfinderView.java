/*
 * Overlay view drawn over the camera surface. It takes the scan square from
 * CameraManager.getFramingRect in surface pixels but paints in its own pixels, which is why the
 * two must line up. The scan handler calls drawViewfinder on each frame request, and onDraw also
 * schedules itself every 20 ms to move the line, so drawing goes on while the view is shown.
 */
package andr.qr_codescan.view;

import andr.qr_codescan.camera.CameraManager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of the camera preview: darkens all but the scan square, marks its corners and runs a
 * line up and down inside it. It must cover the preview surface exactly.
 */
public final class ViewfinderView extends View {
    /**
     * Delay in milliseconds between redraws of the moving line.
     */
    private static final long FRAME_DELAY = 20;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Black at half alpha.
     */
    private final int maskColor = 0x80000000;
    private final int frameColor = Color.parseColor("#1E86D5");
    private CameraManager cameraManager;
    private int laserOffset;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
        invalidate();
    }

    public void drawViewfinder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = cameraManager == null ? null : cameraManager.getFramingRect();
        // Nothing is drawn until a camera manager is set and the surface size is known.
        if (frame == null) return;
        int width = getWidth();
        int height = getHeight();
        paint.setColor(maskColor);
        // Four rectangles cover the top band, both sides of the square and the bottom band,
        // leaving the square itself clear.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(frameColor);
        // Corner arms are a tenth of the square's side and at least 4 px thick; a 675 px square
        // gives arms 67 long and 11 thick.
        int len = frame.width() / 10;
        int th = Math.max(4, len / 6);
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + th, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + th, frame.top + len, paint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + th, paint);
        canvas.drawRect(frame.right - th, frame.top, frame.right, frame.top + len, paint);
        canvas.drawRect(frame.left, frame.bottom - th, frame.left + len, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + th, frame.bottom, paint);
        canvas.drawRect(frame.right - len, frame.bottom - th, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - th, frame.bottom - len, frame.right, frame.bottom, paint);

        // The line moves down by 1% of the square's height, at least 2 px, per frame and wraps
        // back to the top; a 675 px square gives steps of 6.
        laserOffset = (laserOffset + Math.max(2, frame.height() / 100)) % frame.height();
        int y = frame.top + laserOffset;
        canvas.drawRect(frame.left + th, y - 1, frame.right - th, y + 2, paint);
        // Only the square's area is marked for redraw on these animation frames.
        postInvalidateDelayed(FRAME_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
