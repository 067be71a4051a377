/*
 * Shows one saved record loaded by id, fills a form and a QR image from it, and lets the user
 * switch the form into edit mode and submit changes. initView reads the id and type extras, builds
 * the QR encoder and asks the presenter to load the record. The record is shown by showDetail, and
 * the presenter's other outcomes arrive in showError or onEditSuccess. The type string read in
 * initView decides which rows showDetail fills, and it is sent back unchanged with the edit. The
 * submit button's text is the only edit-mode state: while it reads 编辑 a tap enters edit mode,
 * otherwise a tap submits.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import contract.FpContract;

import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.FPTitleDetail;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.FpPresenter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.BarcodeGenerator;
import pj.calvafen.yuefushihua.utils.DensityUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

import base.MvpView;

public class FPTitleDetailActivity extends MvpActivity<FpPresenter> implements FpContract.FpView {
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_mc)
    EditText etMc;
    @BindView(R.id.et_sh)
    EditText etSh;
    @BindView(R.id.et_gsdz)
    EditText etGsdz;
    @BindView(R.id.et_dhhm)
    EditText etDhhm;
    @BindView(R.id.et_khyh)
    EditText etKhyh;
    @BindView(R.id.et_yhzh)
    EditText etYhzh;
    @BindView(R.id.ll_grUnShow)
    LinearLayout llGrUnShow;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.ll_gsdz)
    LinearLayout llGsdz;
    @BindView(R.id.ll_dhhm)
    LinearLayout llDhhm;
    @BindView(R.id.ll_khyh)
    LinearLayout llKhyh;
    @BindView(R.id.ll_yhzh)
    LinearLayout llYhzh;
    @BindView(R.id.ll_mobile)
    LinearLayout llMobile;
    @BindView(R.id.ll_emal)
    LinearLayout llEmal;
    /**
     * Becomes -1 when the id extra is missing, and is sent to the presenter as a string, so 42 is
     * sent as "42".
     */
    private int itemId;
    /**
     * Replaced in initView by the type extra, then compared with "0" there and with "1" in
     * showDetail.
     */
    private String type = "";
    /**
     * Created in initView at 160dp square, so showDetail must not run before initView.
     */
    private BarcodeGenerator qrEncoder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fptitledetail;
    }

    @Override
    public void initData() {

    }

    /**
     * Name, mobile and email are handled for every type, while etSh and the four optional rows are
     * handled only when type is "1". An optional row whose value is empty is hidden rather than
     * left blank.
     */
    @Override
    public void showDetail(FPTitleDetail detail) {
        dismissLoading();
        etMc.setText(detail.getNAME());
        if (type.equals("1")) {
            etSh.setText(detail.getNo());
            if (TextUtils.isEmpty(detail.getADDRESS())) {
                llGsdz.setVisibility(View.GONE);
            } else {
                etGsdz.setText(detail.getADDRESS());
            }
            if (TextUtils.isEmpty(detail.getPHONE())) {
                llDhhm.setVisibility(View.GONE);
            } else {
                etDhhm.setText(detail.getPHONE());
            }
            if (TextUtils.isEmpty(detail.getBANK())) {
                llKhyh.setVisibility(View.GONE);
            } else {
                etKhyh.setText(detail.getBANK());
            }
            if (TextUtils.isEmpty(detail.getBANK_ACCOUNT())) {
                llYhzh.setVisibility(View.GONE);
            } else {
                etYhzh.setText(detail.getBANK_ACCOUNT());
            }
        }
        if (TextUtils.isEmpty(detail.getMOBILE())) {
            llMobile.setVisibility(View.GONE);
        } else {
            etMobile.setText(detail.getMOBILE());
        }
        if (TextUtils.isEmpty(detail.getPOST_EMAIL())) {
            llEmal.setVisibility(View.GONE);
        } else {
            etEmail.setText(detail.getPOST_EMAIL());
        }
        // Joins all eight fields with ';' in a fixed order whatever the type, so the QR content
        // always keeps the same positions; for example, name "A", No "B" and the rest "" give
        // "A;B;;;;;;".
        String info = "" + detail.getNAME() + ";" + detail.getNo() + ";" + detail.getADDRESS() + ";" + detail.getPHONE()
                + ";" + detail.getBANK() + ";" + detail.getBANK_ACCOUNT() + ";" + detail.getMOBILE()
                + ";" + detail.getPOST_EMAIL();
        // If encoding fails, only the stack trace is printed and ivCode keeps whatever image it
        // had.
        try {
            ivCode.setImageBitmap(qrEncoder.createQrBitmap(info));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the loading indicator started by initView or by a submit, and shows the message with
     * 1000 as the duration argument.
     */
    @Override
    public void showError(int errorCode, String msg) {
        dismissLoading();
        ToastUtils.show(this, msg, 1000);
    }

    @Override
    public void onEditSuccess() {
        dismissLoading();
        ToastUtils.show(this, "编辑成功", 1000);
        // The screen is closed through the shared activity stack, which pops the top activity.
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).
                fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
        qrEncoder = new BarcodeGenerator(DensityUtils.dp2px(this, 160.0F), DensityUtils.dp2px(this, 160.0F));
        itemId = getIntent().getIntExtra("id", -1);
        type = getIntent().getStringExtra("type");
        // Only type "0" hides the llGrUnShow group; no other value changes it here.
        if (type.equals("0")) {
            llGrUnShow.setVisibility(View.GONE);
        }
        // The load starts after qrEncoder is built, so showDetail can draw the QR image.
        presenter.loadFpTitle("" + itemId);
        showLoading();
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {

    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_submit:
                // The button text works as the mode flag, so changing the 编辑 literal would break
                // the toggle.
                if (tvSubmit.getText().toString().trim().equals("编辑")) {
                    tvSubmit.setText("保存");
                    etDhhm.setEnabled(true);
                    etGsdz.setEnabled(true);
                    etKhyh.setEnabled(true);
                    etMc.setEnabled(true);
                    etSh.setEnabled(true);
                    etYhzh.setEnabled(true);
                    etMobile.setEnabled(true);
                    etEmail.setEnabled(true);
                    // Rows that showDetail hid for empty values are shown again so they can be
                    // filled; llGrUnShow keeps the visibility initView gave it.
                    llGsdz.setVisibility(View.VISIBLE);
                    llDhhm.setVisibility(View.VISIBLE);
                    llKhyh.setVisibility(View.VISIBLE);
                    llYhzh.setVisibility(View.VISIBLE);
                    llMobile.setVisibility(View.VISIBLE);
                    llEmal.setVisibility(View.VISIBLE);
                } else {
                    String mc = etMc.getText().toString().trim();
                    String sh = etSh.getText().toString().trim();
                    String gsdz = etGsdz.getText().toString().trim();
                    String dhhm = etDhhm.getText().toString().trim();
                    String khyh = etKhyh.getText().toString().trim();
                    String yhzh = etYhzh.getText().toString().trim();
                    String mobile = etMobile.getText().toString().trim();
                    String email = etEmail.getText().toString().trim();
                    // Sends all eight trimmed values, including any left empty, together with the
                    // item id, the user id and the type; the sixth argument is always an empty
                    // string here. The loading indicator started next is ended by onEditSuccess or
                    // showError.
                    presenter.submitFp("" + itemId, MyApplication.userId, type, mc, sh, "", gsdz, dhhm, khyh, yhzh, mobile, email);
                    showLoading();
                }
                break;
        }
    }

    @Override
    public MvpView getView() {
        return this;
    }
}
