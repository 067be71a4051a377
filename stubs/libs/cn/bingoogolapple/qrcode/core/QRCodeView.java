// Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView (BGAQRCode scanner, not served by Maven Central):
// there is no camera here, so starting the camera reports that it could not be opened and nothing is scanned.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    /** Told the text of a scanned code, or that the camera could not be opened. */
    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        this.mDelegate = delegate;
    }

    /** The device has no camera to open: the delegate hears onScanQRCodeOpenCameraError. */
    public void startCamera() {
        if (mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    /** No camera was opened, so there is nothing to stop. */
    public void stopCamera() {
    }

    /** Nothing is drawn over a camera preview here. */
    public void showScanRect() {
    }

    /** Scanning needs camera frames, which never come here. */
    public void startSpot() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }
}
