/*
 * Collects a fuel record (time, station name, amount, quantity) and sends it to
 * OrderPresenter.submitOrder with the current MyApplication.userId. The time field is filled
 * through DateTimePicker: initView registers this activity with the shared picker, a tap on the
 * field opens it, and onDateTimeSelected writes the chosen string back. A loading indicator stays
 * up until the presenter calls onSubmitSuccess, which closes the screen, or showError, which keeps
 * the screen open and shows the message.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import contract.AddFuelRecordContract;

import event.EventMessage;

import base.MvpView;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.OrderPresenter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.DateTimePicker;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class AddFuelRecordActivity extends MvpActivity<OrderPresenter> implements AddFuelRecordContract.AddFuelRecordView, DateTimePicker.DateTimeSelectListener {

    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.et_stationName)
    EditText etStationName;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_qty)
    EditText etQty;

    @Override
    public void showError(int code, String msg) {
        dismissLoading();
        ToastUtils.show(this, msg, 1000);
    }

    @Override
    public void onSubmitSuccess() {
        dismissLoading();
        ToastUtils.show(this, "添加成功", 1000);
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
        // Registers this activity with the shared picker before any tap on the time field can call
        // show.
        DateTimePicker.getInstance().init(this);
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @OnClick({R.id.iv_back, R.id.bt_submit, R.id.et_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.et_time:
                DateTimePicker.getInstance().show(this);
                break;
            case R.id.bt_submit:
                String time = etTime.getText().toString().trim();
                String stationName = etStationName.getText().toString().trim();
                String money = etMoney.getText().toString().trim();
                String qty = etQty.getText().toString().trim();

                // All four trimmed values must be non-empty, and a field holding only spaces
                // counts as empty. Nothing reaches the presenter until every field passes.
                if (TextUtils.isEmpty(time)
                        || TextUtils.isEmpty(stationName)
                        || TextUtils.isEmpty(money)
                        || TextUtils.isEmpty(qty)) {
                    ToastUtils.show(this, "请将信息填写完整", 1000);
                    return;
                }
                // The values go to the presenter as raw strings; amount and quantity are not
                // parsed or range-checked here.
                presenter.submitOrder(MyApplication.userId, time, stationName, money, qty);
                showLoading();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addfuelrecord;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDateTimeSelected(String date) {
        etTime.setText(date);
    }

    @Override
    public MvpView getView() {
        return this;
    }
}
