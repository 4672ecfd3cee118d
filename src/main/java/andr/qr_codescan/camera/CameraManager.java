/*
 * Wraps the legacy android.hardware.Camera for the scan screen. openDriver sizes and configures
 * the camera for the surface, startPreview and stopPreview bracket the running preview, and
 * requestPreviewFrame arms a one-shot callback so each request yields at most one frame. The
 * surface size recorded in openDriver is shared by getFramingRect, which the overlay draws, and by
 * buildLuminanceSource, which crops frames, so both use the same square. buildLuminanceSource runs
 * on the decode thread.
 */
package andr.qr_codescan.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera for scanning in portrait: picks a preview size close to the preview
 * surface's shape, turns the picture upright, and hands single preview frames to a handler on
 * request. The scan frame is a centred square on the surface; frames come rotated to portrait
 * when cut to it (buildLuminanceSource).
 */
public class CameraManager {
    private final Context context;
    private Camera camera;
    /**
     * Tracks whether startPreview has run since the last stop, so starting and stopping are never
     * repeated.
     */
    private boolean previewing;
    /** Size of the preview surface (portrait, in pixels). */
    private final Point surfaceSize = new Point();
    /** Preview size of the camera (landscape, as the sensor delivers it). */
    private Point cameraResolution;
    private Rect framingRect;
    /**
     * Target of the pending one-shot frame request; it is cleared when a frame is delivered or the
     * preview stops.
     */
    private Handler previewHandler;
    private int previewMessage;

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera cam) {
            // The target is read and cleared together, so each request delivers at most one frame
            // even if the callback fires again.
            Handler handler = previewHandler;
            previewHandler = null;
            if (handler != null && cameraResolution != null) {
                handler.obtainMessage(previewMessage, cameraResolution.x, cameraResolution.y, data).sendToTarget();
            }
        }
    };

    public CameraManager(Context context) {
        // Only the application context is kept, not the activity passed in.
        this.context = context.getApplicationContext();
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            // Camera.open returns null when the device has no back camera, and this becomes the
            // exception that initCamera catches.
            if (camera == null) throw new IOException("No back camera");
        }
        // A surface with no size yet falls back to the full display size.
        Rect frame = holder.getSurfaceFrame();
        if (frame.width() > 0 && frame.height() > 0) {
            surfaceSize.set(frame.width(), frame.height());
        } else {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            surfaceSize.set(dm.widthPixels, dm.heightPixels);
        }
        // The square is dropped here so getFramingRect rebuilds it from the new surface size.
        framingRect = null;
        camera.setPreviewDisplay(holder);
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = bestPreviewSize(parameters.getSupportedPreviewSizes());
        if (size != null) parameters.setPreviewSize(size.width, size.height);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(parameters);
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        cameraResolution = previewSize == null ? null : new Point(previewSize.width, previewSize.height);
        // The sensor delivers landscape frames. Turning the display by 90 degrees shows them
        // upright on a portrait screen, while buildLuminanceSource rotates the frame data itself.
        camera.setDisplayOrientation(90);
    }

    /** The supported size whose landscape shape is nearest the surface's, the larger one on a tie. */
    private Camera.Size bestPreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) return null;
        // Surface shape as long side over short side, e.g. 1080x1920 gives 1.778. The max(1, ...)
        // avoids dividing by zero for an empty surface.
        double target = (double) Math.max(surfaceSize.x, surfaceSize.y) / Math.max(1, Math.min(surfaceSize.x, surfaceSize.y));
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size s : sizes) {
            double diff = Math.abs((double) s.width / s.height - target);
            // Differences within 0.01 count as a tie, and then the larger area wins. For a target
            // of 1.778, 1920x1080 and 1280x720 both differ by 0 and 1920x1080 is kept, while
            // 640x480 differs by 0.444 and loses.
            if (best == null || diff < bestDiff - 0.01
                    || (Math.abs(diff - bestDiff) <= 0.01 && s.width * s.height > best.width * best.height)) {
                best = s;
                bestDiff = diff;
            }
        }
        return best;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
            framingRect = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
            if (Camera.Parameters.FOCUS_MODE_AUTO.equals(camera.getParameters().getFocusMode())) {
                // With plain auto focus, one focus run starts when the preview begins; continuous
                // focus needs no call.
                camera.autoFocus(null);
            }
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
        // With the target cleared, a frame arriving after the stop is dropped.
        previewHandler = null;
    }

    /**
     * The next preview frame goes to handler as message what (obj = the data, arg1 x arg2 = its
     * size in sensor orientation).
     */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            previewHandler = handler;
            previewMessage = what;
            // Each request re-arms the one-shot callback. No frame arrives while the camera is
            // closed or the preview is stopped.
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /** The scan square on the preview surface, 5/8 of its narrow side, centred. */
    public synchronized Rect getFramingRect() {
        if (framingRect == null && surfaceSize.x > 0) {
            // For example, a 1080x1920 surface gives side 675, left 202 and top 622, so the square
            // runs from (202, 622) to (877, 1297).
            int side = Math.min(surfaceSize.x, surfaceSize.y) * 5 / 8;
            int left = (surfaceSize.x - side) / 2;
            int top = (surfaceSize.y - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /**
     * Turns a sensor frame upright (portrait) and cuts it to the scan square.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect frame = getFramingRect();
        if (frame == null) return null;
        // Turns the luminance plane 90 degrees clockwise: source pixel (x, y) lands in row x,
        // column height-1-y of a frame that is height wide. Only the first width*height bytes, the
        // Y plane, are read.
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        // After turning, the frame is height wide and width tall.
        int left = frame.left * height / surfaceSize.x;
        int right = frame.right * height / surfaceSize.x;
        int top = frame.top * width / surfaceSize.y;
        int bottom = frame.bottom * width / surfaceSize.y;
        return new PlanarYUVLuminanceSource(rotated, height, width, left, top, right - left, bottom - top, false);
    }
}
