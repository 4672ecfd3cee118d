/*
 * Main-thread handler that drives the scan loop together with DecodeThread and CameraManager. It
 * asks the camera for one frame at a time, the decode thread answers with DECODE_SUCCEEDED or
 * DECODE_FAILED, and each failure triggers the next request. The running flag is the shared stop
 * switch: the first success or quitSynchronously clears it, after which late replies are dropped.
 */
package andr.qr_codescan;

import andr.members2.BaseActivity;
import andr.qr_codescan.camera.CameraManager;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;

/**
 * Runs a scan on the main thread: starts the preview and the decode thread, asks for frame after
 * frame until one decodes, then gives the result to the activity's handleDecode.
 */
public final class CaptureActivityHandler extends Handler {
    /**
     * Message codes shared with DecodeThread: DECODE and QUIT go to the decode thread, and the
     * other two come back here.
     */
    static final int DECODE = 1;
    static final int DECODE_SUCCEEDED = 2;
    static final int DECODE_FAILED = 3;
    static final int QUIT = 4;

    private final BaseActivity activity;
    private final CameraManager cameraManager;
    private final DecodeThread decodeThread;
    private boolean running;

    public CaptureActivityHandler(BaseActivity activity, CameraManager cameraManager) {
        this.activity = activity;
        this.cameraManager = cameraManager;
        decodeThread = new DecodeThread(cameraManager, this);
        decodeThread.start();
        running = true;
        cameraManager.startPreview();
        // Only one frame is requested at a time, and the next request is made only when a reply
        // arrives, so frames never queue up.
        requestFrame();
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) return;
        switch (message.what) {
            case DECODE_SUCCEEDED:
                // The flag is cleared before handing over the result, so a second success already
                // in the queue is ignored and handleDecode runs at most once.
                running = false;
                activity.handleDecode((Result) message.obj);
                break;
            case DECODE_FAILED:
                requestFrame();
                break;
            default:
                break;
        }
    }

    private void requestFrame() {
        cameraManager.requestPreviewFrame(decodeThread.getHandler(), DECODE);
        activity.drawViewfinder();
    }

    /** Stops the preview and the decode thread; no result comes after this. */
    public void quitSynchronously() {
        running = false;
        cameraManager.stopPreview();
        Message.obtain(decodeThread.getHandler(), QUIT).sendToTarget();
        try {
            // This waits at most half a second for the decode thread's loop to end. A reply from a
            // frame still being decoded is dropped by the running check and by the removals below.
            decodeThread.join(500);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        // Replies posted before the decode thread stopped are removed so they are not delivered
        // after shutdown.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
