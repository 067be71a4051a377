/*
 * Collects a plate number and four images for one car, checks them, and uploads them through the
 * presenter. Picking an image is a three-step relay: a click on one of the four image views
 * records which slot is being filled and opens the picker dialog. onActivityResult then turns that
 * slot into an event code from 801 to 804. handleEvent stores the returned File in the matching
 * field and shows it. When an "id" extra is present, the existing car is loaded first and its
 * images, plate and type are shown. The File fields stay null in that case, so every image must
 * still be picked again before submit passes.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import base.MvpView;
import contract.CarDetailContract;
import event.EventMessage;
import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.CarDetailInfo;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.CarDetailPresenter;
import pj.calvafen.yuefushihua.ui.view.ShangshabanChangeTextSpaceView;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.PictureHelper;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class CarAuthenticationStepActivity extends MvpActivity<CarDetailPresenter> implements CarDetailContract.CarDetailView {


    @Override
    public void onUploadSuccess() {
        // Closes the loading indicator that the submit branch opened right after sending the
        // upload.
        dismissLoading();
        ToastUtils.show(this, "上传成功", 1000);
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_carauthenticationstep;
    }

    @Override
    public MvpView getView() {
        return this;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void initData() {
        tvRemark.setText("请确认您的车牌号与行驶证上的车牌号一致，否则审核无法通过。拍摄时确保车辆行驶证边框完整，字体清晰。您填写的信息我们都会严格保密！");
        tvRemark.setSpacing(2);
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();
        // The type from the "code" extra is only a starting value, because showCarDetail replaces
        // it when an existing car is loaded.
        type = getIntent().getStringExtra("code");
        // -1 is the default when no "id" extra was passed; it marks a new car, so no detail
        // request is made.
        carId = getIntent().getIntExtra("id", -1);
        if (carId != -1) {
            presenter.loadCarDetail(carId + "");
        }
    }

    private int carId;
    private String type;
    private File drivingLicenseFront;
    private File driverLicenseFront;
    private File vehiclePhoto;
    private File lastMonthRecord;
    /**
     * licenseSide is 0 after a click on either iv_xsz view and 1 after either iv_jsz view. Each
     * mode is 0 for the "on" view and 1 for the "off" view. All three stay -1 until the first
     * image click.
     */
    private int drivingLicenseMode = -1, driverLicenseMode = -1,licenseSide=-1;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> selectList;
        // The chosen image is compressed and comes back through handleEvent with codes 801-804
        switch (requestCode) {
            // Request codes 401 and 402 take exactly the same path, and only the first selected
            // item is used.
            case 401:
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    // For example, a click on iv_xsz_off sets licenseSide to 0 and
                    // drivingLicenseMode to 1, so the picked image is posted with code 802 and
                    // ends up in the ivXszOff slot.
                    if (licenseSide == 0) {
                        PictureHelper.compressAndPost(this, selectList.get(0).getPath(), drivingLicenseMode == 0 ? 801 : 802);
                    }else{
                        PictureHelper.compressAndPost(this, selectList.get(0).getPath(), driverLicenseMode == 0 ? 803 : 804);
                    }
                }
                break;
            case 402:
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    if (licenseSide == 0) {
                        PictureHelper.compressAndPost(this, selectList.get(0).getPath(), drivingLicenseMode == 0 ? 801 : 802);
                    }else{
                        PictureHelper.compressAndPost(this, selectList.get(0).getPath(), driverLicenseMode == 0 ? 803 : 804);
                    }
                }
                break;
        }
    }

    @OnClick({R.id.bt_submit, R.id.iv_xsz_on, R.id.iv_xsz_off, R.id.iv_back, R.id.iv_jsz_off, R.id.iv_jsz_on})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                String carno = etCarNo.getText().toString().trim();
                if (TextUtils.isEmpty(carno)) {
                    ToastUtils.show(this, "请填写车牌号", 1000);
                    return;
                }
                // The pattern takes a province character or a letter, then a letter, then an
                // optional extra character, then four letters or digits, then one final letter,
                // digit or special suffix. For example, "京A12345" matches as 京, A, no optional
                // character, 1234, 5.
                if (!carno.matches("^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z][A-Z][警京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]?[A-Z0-9]{4}[A-Z0-9挂学警港澳]$")) {
                    ToastUtils.show(this, "请填写正确的车牌号", 1000);
                    return;
                }
                // The four checks run in slot order (801, 802, 803, 804), so the toast names the
                // first empty slot.
                if (drivingLicenseFront == null) {
                    ToastUtils.show(this, "请上传您的行驶证正面", 1000);
                    return;
                }
                if (driverLicenseFront == null) {
                    ToastUtils.show(this, "请上传您的驾驶证正面", 1000);
                    return;
                }
                if (vehiclePhoto == null) {
                    ToastUtils.show(this, "请上传您的车辆照片", 1000);
                    return;
                }
                if (lastMonthRecord == null) {
                    ToastUtils.show(this, "请上传您的上月消费记录", 1000);
                    return;
                }
                // A new car sends an empty string as its id, so the same call serves both adding
                // and editing. showLoading comes after the request, and either onUploadSuccess or
                // showError closes it.
                presenter.uploadCarFiles(MyApplication.userId, carno, drivingLicenseFront, driverLicenseFront, type, carId == -1 ? "" : carId + "", vehiclePhoto, lastMonthRecord);
                showLoading();
                break;
            case R.id.iv_xsz_on: {
                // The mode must be set before the dialog opens, because onActivityResult reads it
                // later to choose the event code.
                drivingLicenseMode = 0;
                licenseSide=0;
                PictureHelper.showSelectDialog(this,new String[]{"拍照","相册"});
            }
            break;
            case R.id.iv_xsz_off: {
                drivingLicenseMode = 1;
                licenseSide=0;
                PictureHelper.showSelectDialog(this,new String[]{"拍照","相册"});
            }
            break;
            case R.id.iv_jsz_off: {
                driverLicenseMode = 1;
                licenseSide=1;
                PictureHelper.showSelectDialog(this,new String[]{"拍照","相册"});
            }
            break;
            case R.id.iv_jsz_on: {
                driverLicenseMode = 0;
                licenseSide=1;
                PictureHelper.showSelectDialog(this,new String[]{"拍照","相册"});
            }
            break;
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
        }

    }

    @Override
    public void handleEvent(EventMessage event) {
        // Each code fills one File field and shows it in the view whose click produced that code:
        // 801 and 802 come from the xsz views, 803 and 804 from the jsz views.
        if (event.getCode() == 801) {
            drivingLicenseFront = (File) event.getData();
            Glide.with(CarAuthenticationStepActivity.this).load(drivingLicenseFront).into(ivXszOn);
        } else if(event.getCode() == 802){
            driverLicenseFront=(File)event.getData();
            Glide.with(CarAuthenticationStepActivity.this).load(driverLicenseFront).into(ivXszOff);
        } else if (event.getCode() == 803) {
            vehiclePhoto = (File) event.getData();
            Glide.with(CarAuthenticationStepActivity.this).load(vehiclePhoto).into(ivJszOn);
        } else if (event.getCode() == 804) {
            lastMonthRecord = (File) event.getData();
            Glide.with(CarAuthenticationStepActivity.this).load(lastMonthRecord).into(ivJszOff);
        }
    }

    @Override
    public void showCarDetail(CarDetailInfo carDetailInfo) {
        // Each stored path from the detail is appended to a fixed base address. Only the views are
        // filled, not the File fields that submit checks.
        Glide.with(this).load("https://files.example/app/" + carDetailInfo.getLicense1()).into(ivXszOn);
        Glide.with(this).load("https://files.example/app/" + carDetailInfo.getLicense2()).into(ivXszOff);
        Glide.with(this).load("https://files.example/app/" + carDetailInfo.getDlicense1()).into(ivJszOn);
        Glide.with(this).load("https://files.example/app/" + carDetailInfo.getDlicense2()).into(ivJszOff);
        etCarNo.setText(carDetailInfo.getCar_no());
        // The car's own type replaces the one read from the intent, and it is sent again on
        // submit.
        type = carDetailInfo.getType();
    }

    @Override
    public void showError(int code, String msg) {
        // The upload and the detail load both report failures here. Dismissing the loading
        // indicator also covers a detail failure, when no indicator was shown.
        dismissLoading();
        ToastUtils.show(this, msg, 1000);
    }

    @BindView(R.id.iv_xsz_off)
    ImageView ivXszOff;
    @BindView(R.id.iv_xsz_on)
    ImageView ivXszOn;
    @BindView(R.id.iv_jsz_off)
    ImageView ivJszOff;
    @BindView(R.id.iv_jsz_on)
    ImageView ivJszOn;
    @BindView(R.id.et_carNo)
    EditText etCarNo;
    @BindView(R.id.tv_remark)
    ShangshabanChangeTextSpaceView tvRemark;
}
