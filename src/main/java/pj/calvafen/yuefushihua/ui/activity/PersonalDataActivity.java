/*
 * Edits the signed-in user's profile, prefilled from MyApplication.user. Birthday and sex use
 * pickers that are built at start-up. The other-ID-type picker is built only after the presenter
 * returns the "KHZJLX" dictionary in onDictListLoaded. Tapping an ID image sets clickImagePos and
 * opens a camera/album choice. onActivityResult compresses the first picked file and posts it with
 * code 901 or 902, and handleEvent stores the resulting File and shows it. Save checks the fields
 * and calls presenter.register; onUserUpdated saves the returned user, reloads it into
 * MyApplication and closes the screen.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import contract.UserContract;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.User;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.UserPresenter;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.BarcodeGenerator;
import pj.calvafen.yuefushihua.utils.DensityUtils;
import pj.calvafen.yuefushihua.utils.PictureHelper;
import pj.calvafen.yuefushihua.utils.SpUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

import base.MvpView;

public class PersonalDataActivity extends MvpActivity<UserPresenter> implements UserContract.UserView {
    @BindView(R.id.iv_image_on)
    ImageView ivImageOn;
    @BindView(R.id.iv_image_off)
    ImageView ivImageOff;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_realname)
    EditText etRealname;
    @BindView(R.id.et_sex)
    EditText etSex;
    @BindView(R.id.et_birthday)
    EditText etBirthday;
    @BindView(R.id.et_carNo)
    EditText etCarNo;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.et_otherCard)
    EditText etOtherCard;
    @BindView(R.id.et_otherCardNo)
    EditText etOtherCardNo;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Sized to 160 dp on each side; used only to draw the mobile number as a QR code in the code
     * dialog.
     */
    private BarcodeGenerator qrEncoder;
    private TimePickerView birthdayPicker;
    /**
     * otherCardPicker stays null until the dictionary arrives, which is why its click handler
     * checks for null.
     */
    private OptionsPickerView sexPicker, otherCardPicker;

    /**
     * Compressed ID photos from handleEvent. They are null until a new picture arrives and reset
     * to null when "暂无" is chosen; register gets them as they are.
     */
    private File imageOnFile, imageOffFile;

    /**
     * 0 means the front image was tapped and 1 the back; -1 before any tap, and onActivityResult
     * treats -1 like the back image.
     */
    private int clickImagePos = -1;

    @Override
    public void onFailure(int execType, String respMsg) {
        dismissLoading();
        ToastUtils.showToast(this, respMsg, 1000);
    }

    @Override
    public void onUserUpdated(User data) {
        dismissLoading();
        // The order matters: the user is saved first, then restoreUser reloads MyApplication.user
        // from it, and only then does the screen close.
        SpUtils.saveUser(data);
        MyApplication.restoreUser();
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();
        // Needs MyApplication.user to be loaded before this screen opens; every field below reads
        // from it.
        etName.setText(MyApplication.user.getName());
        etMobile.setText(MyApplication.user.getMobile());
        etRealname.setText(MyApplication.user.getRealname());
        etSex.setText(MyApplication.user.getSex());
        etBirthday.setText(MyApplication.user.getBirthday());
        etCarNo.setText(MyApplication.user.getCarNum());
        etIdcard.setText(MyApplication.user.getIdcard());
        etOtherCard.setText(MyApplication.user.getZjlx());
        etOtherCardNo.setText(MyApplication.user.getZjhm());
        etRemark.setText(MyApplication.user.getRemark());

        // Only a stored file name is loaded from the upload path; an empty name keeps the layout's
        // placeholder.
        if (!TextUtils.isEmpty(MyApplication.user.getZjtp1()))
            Glide.with(PersonalDataActivity.this).load("https://files.example/uploads/" + MyApplication.user.getZjtp1()).into(ivImageOn);
        if (!TextUtils.isEmpty(MyApplication.user.getZjtp2()))
            Glide.with(PersonalDataActivity.this).load("https://files.example/uploads/" + MyApplication.user.getZjtp2()).into(ivImageOff);

        // Pixel size is derived from 160 dp, so the bitmap matches the screen density.
        qrEncoder = new BarcodeGenerator(DensityUtils.dp2px(this, 160.0F), DensityUtils.dp2px(this, 160.0F));

        initPickers();
        // The result comes back in onDictListLoaded or onFailure; until then the other-ID field
        // shows a "data failed to load" toast.
        presenter.loadDictList("KHZJLX");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 401 / 402: results from the picture selector
        if (requestCode == 401 || requestCode == 402) {
            // Only the first selected item is used, and an empty or null result does nothing.
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            if (medias != null) {
                if (medias.size() > 0) {
                    // 901 for the front image, 902 for the back image
                    PictureHelper.compressAndPost(this, medias.get(0).getPath(), clickImagePos == 0 ? 901 : 902);
                }
            }
        }
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {
        // Matches the codes posted from onActivityResult; any other event code is ignored. The
        // data must be a File or the cast throws.
        if (eventMessage.getCode() == 901) {
            imageOnFile = (File) eventMessage.getData();
            Glide.with(PersonalDataActivity.this).load(imageOnFile).into(ivImageOn);
        } else if (eventMessage.getCode() == 902) {
            imageOffFile = (File) eventMessage.getData();
            Glide.with(this).load(imageOffFile).into(ivImageOff);
        }
    }

    @Override
    public void onDictListLoaded(List<Dict> list) {
        // Copies only the display names; the dictionary entries themselves are not kept.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            names.add(list.get(i).getName());
        }
        // Putting "暂无" at index 0 shifts each dictionary entry down by one. With two entries the
        // picker has three options, and option 2 is the second entry.
        names.add(0, "暂无");
        otherCardPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                etOtherCard.setText(names.get(options1));
                // Choosing "暂无" clears the number and both new pictures and puts the grey
                // placeholders back, so nothing from the old choice is sent.
                if (names.get(options1).equals("暂无")) {
                    etOtherCardNo.setText("");
                    imageOnFile = null;
                    imageOffFile = null;
                    ivImageOn.setImageResource(R.drawable.shape_gary2_corner);
                    ivImageOff.setImageResource(R.drawable.shape_gary2_corner);
                }
            }
        })
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .setDividerColor(getResources().getColor(R.color.line_color))
                .setTextColorCenter(getResources().getColor(R.color.text_normal))
                .setTextColorOut(getResources().getColor(R.color.text_gray))
                .setTitleColor(getResources().getColor(R.color.text_normal))
                .setTitleText("其他证件")
                .setTitleSize(14)
                .setSubCalSize(13)
                .setContentTextSize(13)
                .build();

        // A flat list, so only options1 is used in the callback.
        otherCardPicker.setPicker(names);
    }

    private void initPickers() {
        birthdayPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stored as text in yyyy-MM-dd form, for example 1990-05-01; save sends this text
                // as it is.
                etBirthday.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        })
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .setDividerColor(getResources().getColor(R.color.line_color))
                .setTextColorCenter(getResources().getColor(R.color.text_normal))
                .setTextColorOut(getResources().getColor(R.color.text_gray))
                .setTitleColor(getResources().getColor(R.color.text_normal))
                .setTitleText("出生日期")
                .setTitleSize(14)
                .setSubCalSize(13)
                .setContentTextSize(13)
                .build();

        // The picker's index options1 selects from this list, so 0 is "男" and 1 is "女".
        final List<String> sexes = Arrays.asList("男", "女");
        sexPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                etSex.setText(sexes.get(options1));
            }
        })
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .setDividerColor(getResources().getColor(R.color.line_color))
                .setTextColorCenter(getResources().getColor(R.color.text_normal))
                .setTextColorOut(getResources().getColor(R.color.text_gray))
                .setTitleColor(getResources().getColor(R.color.text_normal))
                .setTitleText("性别")
                .setTitleSize(14)
                .setSubCalSize(13)
                .setContentTextSize(13)
                .build();

        sexPicker.setPicker(sexes);
    }

    @OnClick({R.id.iv_back, R.id.iv_code, R.id.iv_image_on, R.id.iv_image_off,
            R.id.et_otherCard, R.id.et_sex, R.id.et_birthday, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.iv_code:
                final BaseDialog baseDialog = new BaseDialog(this, R.layout.layout_code_dialog, true);
                ImageView ivCode = (ImageView) baseDialog.getView(R.id.iv_code);
                ImageView ivClose = (ImageView) baseDialog.getView(R.id.iv_close);
                try {
                    // If the QR bitmap cannot be made, the error is printed and the dialog still
                    // opens with an empty image.
                    ivCode.setImageBitmap(qrEncoder.createQrBitmap(MyApplication.user.getMobile()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        baseDialog.dismissDialog();
                    }
                });
                baseDialog.showDialog();
                break;
            case R.id.iv_image_on:
                // clickImagePos is set before the dialog opens so the later result knows which
                // image to replace.
                clickImagePos = 0;
                PictureHelper.showSelectDialog(this, new String[]{"拍照", "相册"});
                break;
            case R.id.iv_image_off:
                clickImagePos = 1;
                PictureHelper.showSelectDialog(this, new String[]{"拍照", "相册"});
                break;
            case R.id.et_otherCard:
                if (otherCardPicker != null) otherCardPicker.show();
                else ToastUtils.showToast(this, "数据加载失败", 1000);
                break;
            case R.id.et_sex:
                // Needs no null check because initPickers builds it in initView.
                sexPicker.show();
                break;
            case R.id.et_birthday:
                birthdayPicker.show();
                break;
            case R.id.tv_save:
                String name = etName.getText().toString().trim();
                String mobile = etMobile.getText().toString().trim();
                String realname = etRealname.getText().toString().trim();
                String sex = etSex.getText().toString().trim();
                String birthday = etBirthday.getText().toString().trim();
                String carNo = etCarNo.getText().toString().trim();
                String idcard = etIdcard.getText().toString().trim();
                String zjlx = etOtherCard.getText().toString().trim();
                String zjhm = etOtherCardNo.getText().toString().trim();
                String remark = etRemark.getText().toString().trim();
                // An empty type or "暂无" sends an empty type and skips every check below, including
                // the basic-info check.
                if (TextUtils.isEmpty(zjlx) || zjlx.equals("暂无")) {
                    zjlx = "";
                } else {
                    if (TextUtils.isEmpty(zjhm)) {
                        ToastUtils.showToast(PersonalDataActivity.this, "其他证件号码不能为空", 1000);
                        return;
                    }
                    // Only the front image is required: either a new file or a stored name in
                    // getZjtp1(). The back image is not checked.
                    if (imageOnFile == null && TextUtils.isEmpty(MyApplication.user.getZjtp1())) {
                        ToastUtils.showToast(PersonalDataActivity.this, "其他证件图片文件不能为空", 1000);
                        return;
                    }
                    // The basic fields are required only when an other ID type is chosen.
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(realname) || TextUtils.isEmpty(sex) || TextUtils.isEmpty(birthday) || TextUtils.isEmpty(carNo) || TextUtils.isEmpty(idcard)) {
                        ToastUtils.showToast(PersonalDataActivity.this, "基本信息不能为空", 1000);
                        return;
                    }
                }
                // Sends the current user id with every field. An image file is null when no new
                // picture was chosen; the indicator is closed by onUserUpdated or onFailure.
                presenter.register(MyApplication.userId, name, mobile, realname, sex, birthday, carNo, idcard, zjlx, zjhm, imageOnFile, imageOffFile, remark);
                showLoading();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personaldata;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public boolean needsEventBus() {
        // Needed so handleEvent receives the 901/902 messages with the compressed images.
        return true;
    }

    @Override
    public MvpView getView() {
        return this;
    }
}
