/*
 * Decoding worker for CaptureActivityHandler. It runs its own Looper and takes DECODE messages
 * carrying a raw preview frame, then crops and rotates each frame through CameraManager and
 * answers it with exactly one success or failure message. A latch makes its handler available only
 * once the looper is set up, and a QUIT message ends the loop and with it the thread.
 */
package andr.qr_codescan;

import andr.qr_codescan.camera.CameraManager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Background thread that decodes preview frames with ZXing (any format it reads) and reports
 * each outcome to the capture handler.
 */
final class DecodeThread extends Thread {
    private final CameraManager cameraManager;
    private final Handler resultHandler;
    /**
     * The latch is opened once run has created the handler, and getHandler waits on it, so callers
     * do not get a null handler from a thread that has not set up its loop yet.
     */
    private final CountDownLatch ready = new CountDownLatch(1);
    private final MultiFormatReader reader = new MultiFormatReader();
    private Handler handler;

    DecodeThread(CameraManager cameraManager, Handler resultHandler) {
        this.cameraManager = cameraManager;
        this.resultHandler = resultHandler;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Byte content inside codes is read as UTF-8.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    Handler getHandler() {
        try {
            // This blocks until run has counted down. If the calling thread is interrupted, it
            // returns at once with the interrupt flag set, and handler may still be null then.
            ready.await();
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        // The handler is created after Looper.prepare so it binds to this thread's looper and not
        // the caller's.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == CaptureActivityHandler.DECODE) {
                    // arg1 and arg2 carry the frame's width and height as set by CameraManager's
                    // preview callback.
                    decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                } else if (msg.what == CaptureActivityHandler.QUIT) {
                    Looper.myLooper().quit();
                }
            }
        };
        ready.countDown();
        Looper.loop();
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(data, width, height);
        // A null source, which happens when there is no scan square yet, counts as a failed frame,
        // so another frame is requested.
        if (source != null) {
            try {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException ignored) {
                // nothing readable in this frame
            } finally {
                // The reader is reset after every attempt so state from decodeWithState does not
                // carry over into the next frame.
                reader.reset();
            }
        }
        // Every frame produces exactly one reply, which keeps the handler's one-frame-at-a-time
        // loop going.
        if (result != null) {
            Message.obtain(resultHandler, CaptureActivityHandler.DECODE_SUCCEEDED, result).sendToTarget();
        } else {
            Message.obtain(resultHandler, CaptureActivityHandler.DECODE_FAILED).sendToTarget();
        }
    }
}
