/*
 * Lets the user create or edit an enterprise certification: contact name and mobile, enterprise
 * name, address and telephone, plus a business license image. initView asks the presenter for an
 * existing record. If showEnterprise receives one, it fills and locks the form and labels the
 * submit button "编辑". Tapping the button then unlocks the form and relabels it "提交", and a later
 * tap validates the fields and sends them with the license file. A picked image is compressed by
 * PictureHelper and comes back as an event with code 901 in handleEvent. The button label itself
 * serves as the mode state.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import base.MvpView;
import event.EventMessage;

import contract.EnterpriseContract;

import java.io.File;
import java.util.List;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.EnterpriseInfo;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.EnterprisePresenter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.PhoneUtils;
import pj.calvafen.yuefushihua.utils.PictureHelper;
import pj.calvafen.yuefushihua.utils.ToastUtils;

/***
 * 企业认证
 */
public class EnterpriseCertificationActivity extends MvpActivity<EnterprisePresenter> implements EnterpriseContract.View2 {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_enterprise_name)
    EditText etEnterpriseName;
    @BindView(R.id.et_enterprise_address)
    EditText etEnterpriseAddress;
    @BindView(R.id.et_enterprise_tel)
    EditText etEnterpriseTel;
    @BindView(R.id.iv_certificates)
    ImageView ivCertificates;
    @BindView(R.id.tv_submit)
    TextView tvSumbit;

    /**
     * The compressed license image from the latest 901 event; it stays null until the user picks
     * one.
     */
    private File licenseFile;
    /**
     * Set once the user switches an existing record into edit mode, so that submitting no longer
     * requires a newly picked license.
     */
    private boolean licenseSkipped=false;

    @Override
    public void showEnterprise(EnterpriseInfo enterpriseInfo) {
        dismissLoading();
        // A null record leaves the form editable, with the name and mobile prefilled by initData,
        // and the button keeps its initial label.
        if (enterpriseInfo != null) {
            tvSumbit.setText("编辑");
            etName.setEnabled(false);
            etMobile.setEnabled(false);
            etEnterpriseName.setEnabled(false);
            etEnterpriseAddress.setEnabled(false);
            etEnterpriseTel.setEnabled(false);
            etName.setText(enterpriseInfo.getName());
            etMobile.setText(enterpriseInfo.getMobile());
            etEnterpriseName.setText(enterpriseInfo.getOrg_name());
            etEnterpriseAddress.setText(enterpriseInfo.getOrg_address());
            etEnterpriseTel.setText(enterpriseInfo.getOrg_tel());
            // The stored license is shown by appending its stored file name to a fixed upload
            // address.
            Glide.with(this).load("https://app.example/uploads/" + enterpriseInfo.getOrg_license()).into(ivCertificates);
        }
    }

    /**
     * 接口调用失败的回调
     */
    @Override
    public void onFailure(int errorCode, String alertContent) {
        dismissLoading();
        ToastUtils.show(this,alertContent, 1000);
    }

    @Override
    public void onSubmitSuccess() {
        dismissLoading();
        ToastUtils.show(this,"上传成功", 1000);
        // After a successful upload, the top activity is finished, which leaves the form.
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public void initData() {
        // Prefills name and mobile from the logged-in user; showEnterprise overwrites them when a
        // record exists.
        etName.setText(MyApplication.user.getName());
        etMobile.setText(MyApplication.user.getMobile());
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();
        presenter.loadEnterprise(MyApplication.userId);
        showLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 401 and 402 are handled the same way. Each takes the first selected image
        // and passes its path to PictureHelper tagged 901, so the compressed file returns through
        // handleEvent. An empty or missing selection is ignored.
        switch (requestCode) {
            case 402:
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia != null && localMedia.size() > 0) {
                    LocalMedia media = localMedia.get(0);
                    PictureHelper.compressAndPost(this, media.getPath(), 901);
                }
                break;
            case 401:
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (list != null && list.size() > 0) {
                    PictureHelper.compressAndPost(this, list.get(0).getPath(), 901);
                }
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_certificates, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Back, submit and the license image share this handler, and the view id tells them apart.
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_submit:
                // The label decides the mode: "提交" means the form is editable and this tap
                // submits, while any other label, such as "编辑", unlocks the form.
                if (tvSumbit.getText().toString().equals("提交")) {
                    String name = etName.getText().toString().trim();
                    String mobile = etMobile.getText().toString().trim();
                    String enName = etEnterpriseName.getText().toString().trim();
                    String enAddress = etEnterpriseAddress.getText().toString().trim();
                    String enTel = etEnterpriseTel.getText().toString().trim();
                    // All five fields are trimmed first, so input made only of spaces counts as
                    // empty.
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(enName) || TextUtils.isEmpty(enAddress) || TextUtils.isEmpty(enTel)) {
                        ToastUtils.show(this,"请将资料填写完整", 1000);
                        return;
                    }
                    // The checks run in order: completeness, then the license, then the mobile
                    // format. The first check that fails shows a toast and stops the submit.
                    if (licenseFile == null&&!licenseSkipped) {
                        ToastUtils.show(this,"营业执照未上传", 1000);
                        return;
                    }
                    if (!PhoneUtils.isMobile(mobile)) {
                        ToastUtils.show(this,"请输入正确的手机号码", 1000);
                        return;
                    }
                    // licenseFile is null here only when an existing record is being edited and no
                    // new image has been picked.
                    presenter.submitEnterprise(MyApplication.userId, name, mobile, enName, enAddress, enTel, licenseFile);
                    showLoading();
                } else {
                    tvSumbit.setText("提交");
                    etName.setEnabled(true);
                    etMobile.setEnabled(true);
                    etEnterpriseName.setEnabled(true);
                    etEnterpriseAddress.setEnabled(true);
                    etEnterpriseTel.setEnabled(true);
                    licenseSkipped=true;
                }
                break;
            case R.id.iv_certificates:
                // While the form is locked, tapping the license image does nothing.
                if (tvSumbit.getText().toString().equals("编辑"))
                    return;
                PictureHelper.showSelectDialog(this, new String[]{"拍照", "相册"});
                break;
        }
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {
        if (eventMessage.getCode() == 901) {
            // Code 901 matches the tag given to compressAndPost, and the data is the compressed
            // File. It is kept for submission and shown as the preview.
            licenseFile = (File) eventMessage.getData();
            Glide.with(this).load(licenseFile).into(ivCertificates);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprisecertification;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public MvpView getView() {
        return this;
    }

}
