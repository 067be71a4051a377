/*
 * Creates, edits or deletes one shipping address. initView picks the mode from the addressID
 * extra: -1 or no extra means a new address, while any other id loads its detail into the form
 * through fillAddressDetail and shows the delete button. Save validates the form and calls
 * saveAddress or updateAddress, and delete calls deleteAddress. Each request shows a loading
 * dialog that onOperationResult or onError dismisses, and success posts event 212 so the address
 * list reloads before this screen closes.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import contract.ShopAddressContract;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

import base.MvpView;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.ShopAddressDetail;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.ShopAddressPresenter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;
import pj.calvafen.yuefushihua.utils.PhoneUtils;

public class ShopAddressManagerActivity extends MvpActivity<ShopAddressPresenter> implements ShopAddressContract.View {


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_zip)
    EditText etZip;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.cb_normal)
    CheckBox cbNormal;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * -1 when creating a new address; otherwise the id sent to the presenter as text for load,
     * update and delete.
     */
    private int addressId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_shopaddressmanager;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color).init();

        // ShopAddressActivity passes the id of the tapped row here; opening without the extra
        // gives -1.
        addressId = getIntent().getIntExtra("addressID", -1);
        if (addressId != -1) {
            presenter.loadShopAddressDetail(addressId + "");
            // Delete applies only to an existing address, so the button is shown only in edit
            // mode.
            tvDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
    }


    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public boolean needsEventBus() {
        // This screen only posts events, and posting through EventBus.getDefault() does not need
        // it to be registered.
        return false;
    }

    @Override
    public void handleEvent(EventMessage event) {
    }

    @Override
    public void fillAddressDetail(ShopAddressDetail addressDetail) {
        etName.setText(addressDetail.getPERSON());
        etMobile.setText(addressDetail.getPHONE());
        etZip.setText(addressDetail.getZIP());
        etAddress.setText(addressDetail.getADDRESS());
        // The default flag arrives as text; "1" ticks the box and "0" leaves it clear, matching
        // what the save branch sends.
        cbNormal.setChecked(addressDetail.getIS_DEFAULT().endsWith("1"));
        if ("1".equals(addressDetail.getIS_DEFAULT())) {
            this.cbNormal.setChecked(true);
        }
    }

    @Override
    public void onOperationResult(int operation) {
        // Operations 0, 1 and 2 are add, edit and delete as the toasts show; any other value gets
        // no toast but still posts the event and closes.
        dismissLoading();
        switch (operation) {
            case 0:
                ToastUtils.show(ShopAddressManagerActivity.this, "新增成功", 1000);
                break;
            case 1:
                ToastUtils.show(ShopAddressManagerActivity.this, "编辑成功", 1000);

                break;
            case 2:
                ToastUtils.show(ShopAddressManagerActivity.this, "删除成功", 1000);
                break;
        }
        // 通知地址列表刷新
        EventBus.getDefault().post(new EventMessage<>(212));
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public void onError(int operation, String message) {
        dismissLoading();
        ToastUtils.show(ShopAddressManagerActivity.this, message, 1000);
    }


    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_delete:
                // The id is sent as text, e.g. 42 becomes "42"; the loading dialog stays up until
                // the presenter reports back.
                presenter.deleteAddress(addressId + "");
                showLoading();
                break;
            case R.id.tv_save:
                String name = etName.getText().toString().trim();
                String mobile = etMobile.getText().toString().trim();
                String zip = etZip.getText().toString().trim();
                String address = etAddress.getText().toString();
                // The checkbox is sent as "1" or "0", the same form fillAddressDetail reads.
                String isChecked = cbNormal.isChecked() ? "1" : "0";

                // Checks stop at the first failure, so only one toast is shown: missing fields
                // first, then phone number format, then zip code.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(zip) || TextUtils.isEmpty(address)) {
                    ToastUtils.show(ShopAddressManagerActivity.this, "请将信息填写完整", 1000);
                    return;
                }
                if (!PhoneUtils.isMobileNumber(mobile)) {
                    ToastUtils.show(ShopAddressManagerActivity.this, "请填写正确的手机号码", 1000);
                    return;
                }
                if (!PhoneUtils.isZipCode(zip)) {
                    ToastUtils.show(ShopAddressManagerActivity.this, "请输入正确的邮编", 1000);
                    return;
                }
                // A new address has no id yet, so only the update call carries addressId.
                if (addressId == -1) {
                    presenter.saveAddress(MyApplication.userId, isChecked, name, mobile, zip, address);
                } else {
                    presenter.updateAddress(addressId + "", MyApplication.userId, isChecked, name, mobile, zip, address);
                }
                // Shown after the request is made; onOperationResult or onError dismisses it.
                showLoading();
                break;
        }
    }

    @Override
    public MvpView getView() {
        return this;
    }
}
