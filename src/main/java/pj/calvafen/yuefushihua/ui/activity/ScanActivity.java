/*
 * Scans QR codes with a ZXingView camera view. initView reads whether a result must be returned,
 * sets this activity as the delegate, then starts the camera, the scan frame and spotting, in that
 * order. On a successful scan the phone vibrates and the text is shown as a toast. When the
 * activity was opened with "isGetRecommendCode" set to true, it also returns the text under "code"
 * with result code 208 and finishes. The camera is stopped in onStop and started again in
 * onRestart, and the view is torn down in onDestroy; the presenter is empty and the event bus is
 * off.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.os.Vibrator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import contract.ScanView;

import base.MvpView;

import event.EventMessage;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.EmptyPresenter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class ScanActivity extends MvpActivity<EmptyPresenter> implements ScanView.ScanCallback,QRCodeView.Delegate {
    @BindView(R.id.zxingView)
    ZXingView zxingView;
    /**
     * Set once in initView from the "isGetRecommendCode" extra and false when that extra is
     * absent; when false, a scan only vibrates and shows the toast, and the activity stays open.
     */
    private boolean returnResult;//需要返回结果数据

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();//震动一下
        ToastUtils.show(ScanActivity.this,result,1000);//展示一下结果
        if (returnResult) {
            Intent intent = new Intent();
            intent.putExtra("code", result);
            // The caller reads the scanned text from the "code" extra and recognises this result
            // by code 208.
            setResult(208, intent);
            finish();
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms through the system vibrator service.
        vibrator.vibrate(200);
    }


    @Override
    public MvpView getView() {
        return this;
    }

    @Override
    public void initView() {
        returnResult = getIntent().getBooleanExtra("isGetRecommendCode", false);
        // The delegate is set before spotting starts, so that scan results and camera errors reach
        // this class's callbacks.
        zxingView.setDelegate(this);//设置回调
        zxingView.startCamera();
        zxingView.showScanRect();
        zxingView.startSpot();
    }


    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // The view's own teardown runs before super.onDestroy(), while the activity is still
        // alive.
        zxingView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        zxingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart only follows onStop, so these calls reopen the camera that onStop closed; the
        // first start happens in initView instead.
        zxingView.startCamera();
        zxingView.showScanRect();
        zxingView.startSpot();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Closes the screen through the app's ActivityStack rather than calling finish() directly.
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void handleEvent(EventMessage message) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.show(ScanActivity.this,"扫码失败，请重新尝试",1000);
    }
}
