/*
 * Stand-in for the bga QR code library's scanner view (not served by any registry). The real view
 * shows the camera's preview and decodes its frames; here there is no camera, so the view is
 * plain and the frames come from whoever plays the camera: onPreviewFrame(Bitmap) hands it one.
 * While the camera is started and spotting, each frame is decoded (ZXingView: zxing core); the
 * first one holding a code stops spotting and goes to the Delegate.
 */
package cn.bingoogolapple.qrcode.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;
    private boolean cameraStarted;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Opens the camera; without the camera permission it can't be opened and the delegate is told. */
    public void startCamera() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        cameraStarted = true;
    }

    /** Begins decoding the started camera's frames. */
    public void startSpotAndShowRect() {
        spotting = true;
    }

    public void stopCamera() {
        spotting = false;
        cameraStarted = false;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** A frame from the camera: decoded while spotting; a code found goes to the delegate. */
    public void onPreviewFrame(Bitmap frame) {
        if (!cameraStarted || !spotting) {
            return;
        }
        String result = processBitmap(frame);
        if (result != null) {
            spotting = false;
            if (delegate != null) {
                delegate.onScanQRCodeSuccess(result);
            }
        }
    }

    /** The text of the code in the frame, or null when it holds none. */
    protected abstract String processBitmap(Bitmap frame);
}
