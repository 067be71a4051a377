/*
 * Lets the user add an invoice title: a type chosen by radio button, a name, a tax number, a flag
 * from the cbRise checkbox, and optional company, bank and contact details, all sent through
 * FormPresenter.submitForm. Choosing the first radio button shows two extra detail sections, and
 * the other choice hides them. The save handler validates in a fixed order and stops at the first
 * failure with a toast. Only a full pass sends the form and shows loading, which onSubmitSuccess
 * or showError later dismisses.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import contract.AddInvoiceRiseContract;

import event.EventMessage;

import base.MvpView;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.FormPresenter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.PhoneUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class AddInvoiceRiseActivity extends MvpActivity<FormPresenter> implements AddInvoiceRiseContract.AddInvoiceRiseView {

    @BindView(R.id.cb_type1)
    RadioButton cbType1;
    @BindView(R.id.cb_type2)
    RadioButton cbType2;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.et_mc)
    EditText etMc;
    @BindView(R.id.et_sh)
    EditText etSh;
    @BindView(R.id.cb_rise)
    CheckBox cbRise;
    @BindView(R.id.et_gsdz)
    EditText etGsdz;
    @BindView(R.id.et_dhhm)
    EditText etDhhm;
    @BindView(R.id.et_khyh)
    EditText etKhyh;
    @BindView(R.id.et_yhzh)
    EditText etYhzh;
    @BindView(R.id.et_sjh)
    EditText etSjh;
    @BindView(R.id.et_yx)
    EditText etYx;
    @BindView(R.id.ll_grUnShow1)
    LinearLayout llGrUnShow1;
    @BindView(R.id.ll_grUnShow2)
    LinearLayout llGrUnShow2;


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

        // The sections follow later check changes only. Their starting visibility comes from the
        // layout, because setting this listener does not invoke it.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.cb_type1) {
                    llGrUnShow1.setVisibility(View.VISIBLE);
                    llGrUnShow2.setVisibility(View.VISIBLE);
                } else {
                    llGrUnShow1.setVisibility(View.GONE);
                    llGrUnShow2.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @OnClick({R.id.iv_back, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.bt_save:
                // Both flags become "1" when checked and "0" otherwise. The second radio button is
                // never read, so any state other than cbType1 being checked counts as "0".
                String type = cbType1.isChecked() ? "1" : "0";
                String mc = etMc.getText().toString().trim();
                String sh = etSh.getText().toString().trim();
                String rise = cbRise.isChecked() ? "1" : "0";
                String gsdz = etGsdz.getText().toString().trim();
                String phone = etDhhm.getText().toString().trim();
                String khyh = etKhyh.getText().toString().trim();
                String yhth = etYhzh.getText().toString().trim();
                String sjh = etSjh.getText().toString().trim();
                String yx = etYx.getText().toString().trim();

                // Checks run in order: name, then tax number, then mobile, then email. The first
                // failure returns with its own toast.
                if (TextUtils.isEmpty(mc)) {
                    ToastUtils.show(this, "名称不能为空", 1000);
                    return;
                }

                // the tax number is only required and checked for type "1"
                if (type.equals("1")) {
                    // A tax number is accepted only when it has exactly 15, 17, 18 or 20
                    // characters. Only the length is tested, not the characters, so a 16-character
                    // value is rejected.
                    if (TextUtils.isEmpty(sh)) {
                        ToastUtils.show(this, "税号不能为空", 1000);
                        return;
                    } else if (sh.length() != 15
                            && sh.length() != 17
                            && sh.length() != 18
                            && sh.length() != 20) {
                        ToastUtils.show(this, "税号格式不对", 1000);
                        return;
                    }
                }


                // Mobile and email are optional. An empty value skips the format check and is
                // submitted as an empty string, while a non-empty value must pass PhoneUtils.
                if (!TextUtils.isEmpty(sjh)) {
                    if (!PhoneUtils.isMobile(sjh)) {
                        ToastUtils.show(this, "请输入正确的手机号", 1000);
                        return;
                    }
                }


                if (!TextUtils.isEmpty(yx)) {
                    if (!PhoneUtils.isEmail(yx)) {
                        ToastUtils.show(this, "请输入正确的邮箱地址", 1000);
                        return;
                    }
                }

                // Phone and bank fields are passed without checks. For type "0" the tax number is
                // sent as typed, because the validation above applies only to type "1".
                presenter.submitForm(MyApplication.userId, type, mc, sh, rise, gsdz, phone, khyh, yhth, sjh, yx);
                showLoading();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addinvoicerise;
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
    public MvpView getView() {
        return this;
    }
}
