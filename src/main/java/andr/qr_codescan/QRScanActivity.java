/*
 * Scan screen that ties the camera pieces together. onCreate builds the surface, overlay, back
 * button and hint, and the camera starts only once the surface exists, camera permission is
 * granted and the activity is resumed. initCamera is the single start point, called from onResume,
 * surfaceCreated and the permission callback, and it does nothing while a precondition is missing
 * or a handler already exists. onPause tears everything down, so the next resume starts a fresh
 * handler. The decoded text arrives in handleDecode, which sets the result and closes the screen.
 */
package andr.qr_codescan;

import andr.members1.bean.HttpBean;
import andr.members2.BaseActivity;
import andr.qr_codescan.camera.CameraManager;
import andr.qr_codescan.view.ViewfinderView;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.Result;

/**
 * Scans a QR code or barcode with the camera and returns its text: RESULT_OK with the extra
 * "result". Backing out returns RESULT_CANCELED. The screen is built in code.
 */
public class QRScanActivity extends BaseActivity implements SurfaceHolder.Callback {
    private static final String TAG_CAMERA = "camera";

    private CameraManager cameraManager;
    private CaptureActivityHandler handler;
    private ViewfinderView viewfinderView;
    private SurfaceHolder surfaceHolder;
    /**
     * True between surfaceCreated and surfaceDestroyed; the camera needs this surface as its
     * preview display.
     */
    private boolean hasSurface;
    /**
     * Limits the permission request to once per activity instance, so resumes that happen while
     * the first request is pending do not ask again.
     */
    private boolean askedPermission;
    private TextView backView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraManager = new CameraManager(this);
        FrameLayout root = new FrameLayout(this);
        SurfaceView surfaceView = new SurfaceView(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewfinderView = new ViewfinderView(this);
        viewfinderView.setCameraManager(cameraManager);
        root.addView(viewfinderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        backView = new TextView(this);
        backView.setText("返回");
        backView.setTextColor(Color.WHITE);
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        backView.setPadding(pad, pad * 2, pad, pad);
        // The activity itself is the click listener, and onClick closes the screen only for this
        // view.
        backView.setOnClickListener(this);
        root.addView(backView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        TextView hint = new TextView(this);
        hint.setText(scanHint());
        hint.setTextColor(Color.WHITE);
        hint.setGravity(Gravity.CENTER);
        hint.setPadding(pad, pad, pad, pad * 4);
        root.addView(hint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        surfaceHolder = surfaceView.getHolder();
        // The camera is started from surfaceCreated rather than here, because openDriver needs a
        // surface that is ready.
        surfaceHolder.addCallback(this);
    }

    /** The line under the scan square. */
    protected String scanHint() {
        return "将二维码/条码放入框内，即可自动扫描";
    }

    @Override
    protected void onResume() {
        super.onResume();
        initCamera();
    }

    @Override
    public void onPause() {
        // The handler is stopped first, which ends the preview and the decode thread before the
        // camera is released below.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        cameraManager.closeDriver();
        super.onPause();
    }

    private void initCamera() {
        // handler is non-null exactly while a scan runs, so this guard keeps a second resume or
        // surface callback from starting another scan.
        if (!hasSurface || handler != null) return;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!askedPermission) {
                askedPermission = true;
                getPermission(Manifest.permission.CAMERA, TAG_CAMERA);
            }
            // Without permission nothing starts; the scan resumes through getPermissionSuccess or
            // the screen closes through getPermissionFail.
            return;
        }
        try {
            // Any failure while opening or configuring the camera releases it, shows a toast and
            // closes the screen.
            cameraManager.openDriver(surfaceHolder);
            handler = new CaptureActivityHandler(this, cameraManager);
        } catch (Exception e) {
            cameraManager.closeDriver();
            showToast("无法打开相机");
            finish();
        }
    }

    @Override
    public void getPermissionSuccess(Object tag) {
        initCamera();
    }

    @Override
    public void getPermissionFail(String[] permission, Object tag) {
        showToast("没有相机权限，无法扫描");
        finish();
    }

    @Override
    public void handleDecode(Result rawResult) {
        // setResult comes before finish so the caller receives RESULT_OK along with the text.
        super.handleDecode(rawResult);
        Intent data = new Intent();
        data.putExtra("result", rawResult.getText());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only the first creation starts the camera; later calls are ignored while the flag is
        // set.
        if (!hasSurface) {
            hasSurface = true;
            initCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The running scan is not stopped here; onPause stops it.
        hasSurface = false;
    }

    @Override
    public void onClick(View v) {
        if (v == backView) finish();
    }

    /** Nothing is loaded from the network here. */
    @Override
    public void requestData1() {
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
