/*
 * Serves two forms, chosen by the "type" intent extra. For "0" it embeds PicFragment and hides the
 * name and email rows; otherwise it hides the picture area and requires name and email. Both forms
 * end in submitSuggest, which validates and calls UploadPresenter.uploadFiles with the user id,
 * the texts, the picture list and the type. For "0" the submit button only posts event 204 on
 * EventBus, and submission continues when handleEvent receives 205 (which also stores the
 * pictures) or 203. The record link opens SuggestRecordActivity with the same type.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import contract.AddSuggestContract;

import event.EventMessage;

import base.MvpView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.UploadPresenter;
import pj.calvafen.yuefushihua.ui.fragment.PicFragment;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.PhoneUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class AddSuggestActivity extends MvpActivity<UploadPresenter> implements AddSuggestContract.AddSuggestView {

    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_email)
    LinearLayout llEmail;
    @BindView(R.id.et_suggest)
    EditText etSuggest;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.fl_pic)
    FrameLayout flPic;
    /**
     * Read once in initView from the intent. initView and the click handler compare it with "0",
     * while submitSuggest compares it with "1". A value such as "2" therefore gets the second
     * layout but skips the name and email checks.
     */
    private String suggestType;

    /**
     * Set only by handleEvent from a code 205 event and passed to uploadFiles as is. It stays null
     * until such an event arrives.
     */
    private List<File> pictures;

    private void submitSuggest() {
        String suggest = etSuggest.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();

        // Suggestion text and phone are required for both types. Name and email are read and
        // checked only for type "1"; otherwise both are sent as empty strings.
        if (!TextUtils.isEmpty(suggest)
                && !TextUtils.isEmpty(phone)) {

            String name = "";
            String email = "";
            if (suggestType.equals("1")) {
                name = etName.getText().toString().trim();
                email = etEmail.getText().toString().trim();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(email)) {
                    ToastUtils.show(this, "请将信息填写完整", 1000);
                    return;
                }

                if (!PhoneUtils.isEmail(email)) {
                    ToastUtils.show(this, "请输入正确的邮箱地址", 1000);
                    return;
                }
            }
            // The phone format check runs after the name and email checks, so for type "1" an
            // incomplete name or email is reported first.
            if (!PhoneUtils.isMobile(phone)) {
                ToastUtils.show(this, "请输入正确的手机号码", 1000);
                return;
            }
            presenter.uploadFiles(MyApplication.userId, suggest, phone, email, name, pictures, suggestType);
            showLoading();
        } else {
            ToastUtils.show(this, "请将信息填写完整", 1000);
        }
    }

    @Override
    public void showError(int code, String msg) {
        dismissLoading();
        ToastUtils.show(this, msg, 1000);
    }

    @Override
    public void onSubmitSuccess() {
        dismissLoading();
        ToastUtils.show(this, "提交成功", 1000);
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
        suggestType = getIntent().getStringExtra("type");

        if (suggestType.equals("0")) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_pic, new PicFragment()).commit();
            llName.setVisibility(View.GONE);
            llEmail.setVisibility(View.GONE);
            tvTitle.setText("问题反馈");
            tvRecord.setText("反馈记录");
            etSuggest.setHint("简要描述你要反馈的问题和意见");
        } else {
            flPic.setVisibility(View.GONE);
            tvTitle.setText("我要合作");
            tvRecord.setText("合作记录");
            etSuggest.setHint("请简单描述您的合作需求");
        }
    }

    @Override
    public void handleEvent(EventMessage event) {
        // code 205 carries the selected picture files
        if (event.getCode() == 205) {
            // The payload is cast without any check, so an event posted with code 205 must carry a
            // List<File>.
            pictures = (List<File>) event.getData();
            submitSuggest();
        }

        if (event.getCode() == 203) {
            submitSuggest();
        }
    }

    @OnClick({R.id.iv_back, R.id.bt_subimit, R.id.tv_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_record:
                Intent intent = new Intent(this, SuggestRecordActivity.class);
                intent.putExtra("type", suggestType);
                startActivity(intent);
                break;
            case R.id.bt_subimit:
                // For type "0", submission does not start here; it waits for an event to come back
                // into handleEvent.
                if (suggestType.equals("0")) {
                    EventBus.getDefault().post(new EventMessage<>(204));
                } else {
                    submitSuggest();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addsuggest;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public boolean needsEventBus() {
        // For type "0", submitSuggest is reached only through handleEvent, so that form can submit
        // only when events are delivered.
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public MvpView getView() {
        return this;
    }
}
