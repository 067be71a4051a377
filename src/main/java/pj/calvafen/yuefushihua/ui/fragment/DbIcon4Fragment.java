/*
 * Drives the account page: it toggles between a logged-in and a logged-out panel, fills the
 * profile views from the shared MyApplication.user, and opens other screens from the menu entries.
 * When logged in, lazyLoad and onUserVisible call presenter.deleteFile with MyApplication.userId,
 * and showUser saves the returned user, restores it into MyApplication and redraws. Tapping the
 * avatar opens a picker dialog. The picked image (request 401 or 402) is handed to
 * PictureHelper.compressAndPost. An event with code 403 carrying a File starts
 * presenter.uploadFile. showFileList then shows the new avatar, stores its path on the shared user
 * and posts event 405. Login results arrive either as request 100 with result 101 or as event 201.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import contract.FileUploadContract;

import de.hdodenhof.circleimageview.CircleImageView;

import base.MvpView;

import java.io.File;
import java.util.List;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.FileInfo;
import pj.calvafen.yuefushihua.entity.User;
import pj.calvafen.yuefushihua.mvp.frame.MvpFragment;
import pj.calvafen.yuefushihua.mvp.presenter.FileUploadPresenter;
import pj.calvafen.yuefushihua.ui.activity.AddSuggestActivity;
import pj.calvafen.yuefushihua.ui.activity.CarListActivity;
import pj.calvafen.yuefushihua.ui.activity.HelpActivity;
import pj.calvafen.yuefushihua.ui.activity.MyBillActivity;
import pj.calvafen.yuefushihua.ui.activity.PersonalDataActivity;
import pj.calvafen.yuefushihua.ui.activity.SeetingActivity;
import pj.calvafen.yuefushihua.ui.activity.WalletActivity;
import pj.calvafen.yuefushihua.utils.ActivityNavigator;
import pj.calvafen.yuefushihua.utils.PictureHelper;
import pj.calvafen.yuefushihua.utils.SpUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class DbIcon4Fragment extends MvpFragment<FileUploadPresenter> implements FileUploadContract.View2 {
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_ye)
    TextView tvYe;
    @BindView(R.id.tv_yd)
    TextView tvYd;
    @BindView(R.id.tv_jd)
    TextView tvJd;
    /**
     * llLogin and llUnLogin are switched together, one VISIBLE and the other GONE, by each login
     * or logout check in this class.
     */
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.ll_un_login)
    LinearLayout llUnLogin;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_per)
    TextView tvPer;

    /**
     * Hides the loading view started for an upload and shows the server message, so a failed
     * request does not leave the spinner up.
     */
    @Override
    public void onFailure(int code, String msg) {
        hideLoadingView();
        ToastUtils.showToast(getContext(), msg, 1000);
    }

    /**
     * Expects at least one entry and uses only the first, for example a path "a.jpg" is loaded
     * from the base URL plus "a.jpg".
     */
    @Override
    public void showFileList(List<FileInfo> files) {
        hideLoadingView();
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.hesd_default);
        Glide.with(this)
                .load("https://files.example/app/" + files.get(0).getFilePath())
                .apply(options)
                .into(ivAvatar);
        // Storing the path on the shared user makes later updateUserInfo calls show the same
        // avatar; event 405 tells other EventBus subscribers it changed.
        MyApplication.user.setAvatar(files.get(0).getFilePath());
        EventBus.getDefault().post(new EventMessage<>(405));
    }

    /**
     * Logged in, the views are filled from MyApplication.user; otherwise only the logged-out panel
     * is shown.
     */
    @Override
    protected void updateUserState() {
        if (ActivityNavigator.isLoggedIn()) {
            updateUserInfo();
        } else {
            llLogin.setVisibility(View.GONE);
            llUnLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onEventReceived(EventMessage event) {
        // The visibility check means a 201 event only switches panels when the logged-in panel is
        // still hidden, so a repeated 201 does not redraw.
        if (event.getCode() == 201 && llLogin.getVisibility() == View.GONE) {
            llUnLogin.setVisibility(View.GONE);
            llLogin.setVisibility(View.VISIBLE);
            updateUserInfo();
        }

        // The event data must be a File, or the cast throws; the upload is tagged "ft_avatar" and
        // the loading view stays up until showFileList or onFailure hides it.
        if (event.getCode() == 403) {
            File file = (File) event.getData();
            presenter.uploadFile(file, "", MyApplication.userId, "ft_avatar");
            showLoadingView();
        }
    }

    @Override
    protected void initViews() {

    }

    /**
     * Same logic as onUserVisible, so the user data is refreshed both on first load and each time
     * the page becomes visible again.
     */
    @Override
    protected void lazyLoad() {
        if (ActivityNavigator.isLoggedIn()) {
            presenter.deleteFile(MyApplication.userId);
        } else {
            llLogin.setVisibility(View.GONE);
            llUnLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Returning true enables event delivery; the 201 and 403 handling in onEventReceived depends
     * on it.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void onUserVisible() {
        if (ActivityNavigator.isLoggedIn()) {
            presenter.deleteFile(MyApplication.userId);
        } else {
            llLogin.setVisibility(View.GONE);
            llUnLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 with result 101 is treated as a successful login: panels switch and the
        // profile views are refilled.
        if (requestCode == 100 && resultCode == 101) {
            llUnLogin.setVisibility(View.GONE);
            llLogin.setVisibility(View.VISIBLE);
            updateUserInfo();
        }

        // These are separate from the check above, and codes 401 and 402 are handled the same way:
        // only the first selected item is compressed, and an empty or null selection is ignored.
        if (requestCode == 401) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                PictureHelper.compressAndPost(getContext(), selectList.get(0).getPath(), -1);
            }
        } else if (requestCode == 402) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                PictureHelper.compressAndPost(getContext(), selectList.get(0).getPath(), -1);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_db_icon_4;
    }

    @Override
    protected boolean isButterKnifeEnabled() {
        return true;
    }

    @Override
    protected MvpView getMvpView() {
        return this;
    }

    /**
     * Every id listed here is also wired by the generated binding; tv_problem and tv_cooperation
     * both open AddSuggestActivity and differ only by the "type" extra, "0" or "1".
     */
    @OnClick({R.id.iv_avatar, R.id.iv_login, R.id.tv_per_more, R.id.tv_wallet,
            R.id.tv_bill, R.id.tv_help, R.id.tv_vehicle, R.id.tv_problem, R.id.tv_set, R.id.tv_cooperation,
            R.id.ll_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                // The dialog offers two choices, camera or album, whose results come back through
                // onActivityResult as request 401 or 402.
                PictureHelper.showSelectDialog(getActivity(), new String[]{"拍照","相册"});
                break;
            case R.id.iv_login:
                ActivityNavigator.startLoginForResult(getActivity());
                break;
            case R.id.tv_wallet:// 钱包
                openActivity(WalletActivity.class);
                break;
            case R.id.tv_bill:  // 我的账单
                openActivity(MyBillActivity.class);
                break;
            case R.id.tv_help: // 使用帮助
                openActivity(HelpActivity.class);
                break;
            case R.id.tv_vehicle: // 我的车辆
                openActivity(CarListActivity.class);
                break;
            case R.id.tv_problem: // 投诉建议
                Intent intent = new Intent(getContext(), AddSuggestActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.tv_set: // 设置
                openActivity(SeetingActivity.class);
                break;
            case R.id.tv_per_more: // 个人详细信息
                ActivityNavigator.startActivity(getActivity(), PersonalDataActivity.class);
                break;
            case R.id.tv_cooperation: // 合作洽谈
                Intent intent2 = new Intent(getContext(), AddSuggestActivity.class);
                intent2.putExtra("type", "1");
                startActivity(intent2);
                break;
        }
    }

    /**
     * Returns without touching the views when no user is cached, so the previous values stay on
     * screen.
     */
    public void updateUserInfo() {
        if (MyApplication.user == null)
            return;
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.hesd_default);
        Glide.with(this)
                .load("https://files.example/app/" + MyApplication.user.getAvatar())
                .apply(options)
                .into(ivAvatar);
        tvName.setText(MyApplication.user.getName());
        tvPhone.setText(MyApplication.user.getMobile());
        // Numeric fields are turned into text by concatenation with "", and per gets a percent
        // sign, so a per of 80 shows "80%".
        tvYe.setText(MyApplication.user.getYue() + "");
        tvJd.setText(MyApplication.user.getJd() + "");
        tvYd.setText(MyApplication.user.getYd() + "");
        tvPer.setText(MyApplication.user.getPer() + "%");
        // A level of "1" shows the ordinary-member label; any other value shows the PLUS label.
        tvLevel.setText(MyApplication.user.getLevel().equals("1") ? "普通会员" : "PLUS会员");
    }

    /**
     * updateUserInfo reads MyApplication.user, so the user is saved and restored into it before
     * the redraw.
     */
    @Override
    public void showUser(User user) {
        SpUtils.saveUser(user);
        MyApplication.restoreUser();
        updateUserInfo();
    }
}
