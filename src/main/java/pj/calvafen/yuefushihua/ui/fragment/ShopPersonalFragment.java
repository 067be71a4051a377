/*
 * Shop personal page that shows the user's avatar, name and phone when logged in and a login
 * prompt otherwise, with shortcuts to orders, favourites, addresses and login. BaseFragment calls
 * updateUserState once the views are bound. After that, the logged-in panel is switched on either
 * by EventBus code 201 or by a login result with request 100 and result 101; both hide the prompt
 * and call loadUserInfo. Order shortcuts open ShopOrderManagerActivity with a status and a tab
 * position.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import com.bumptech.glide.Glide;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.ui.activity.MyCollectShopActivity;
import pj.calvafen.yuefushihua.ui.activity.ShopAddressActivity;
import pj.calvafen.yuefushihua.ui.activity.ShopOrderManagerActivity;
import pj.calvafen.yuefushihua.utils.ActivityNavigator;
import pj.calvafen.yuefushihua.utils.ActivityStack;

public class ShopPersonalFragment extends BaseFragment {
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.ll_un_login)
    LinearLayout llUnLogin;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_personal;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected boolean isButterKnifeEnabled() {
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void updateUserState() {
        // The logged-in branch only fills the fields and leaves panel visibility as the layout
        // sets it.
        if (ActivityNavigator.isLoggedIn()) {
            loadUserInfo();
        } else {
            llLogin.setVisibility(View.GONE);
            llUnLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void onEventReceived(EventMessage message) {
        switch (message.getCode()) {
            // 登录成功
            case 201:
                // Guard so that repeated 201 events do not reload once the logged-in panel is
                // showing.
                if (llLogin.getVisibility() == View.GONE) {
                    llUnLogin.setVisibility(View.GONE);
                    llLogin.setVisibility(View.VISIBLE);
                    loadUserInfo();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    public void initImmersionBar() {
        // Pads the status bar using the view with id "view" in this layout.
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 登录页返回
        if (requestCode == 100 && resultCode == 101) {
            // Same switch as event 201 but without the visibility guard, so every matching result
            // reloads the user info.
            llUnLogin.setVisibility(View.GONE);
            llLogin.setVisibility(View.VISIBLE);
            loadUserInfo();
        }
    }

    @OnClick({R.id.tv_myOrder, R.id.tv_qb, R.id.tv_dfk, R.id.tv_dfh, R.id.tv_dsh, R.id.iv_login, R.id.tv_myCollect, R.id.iv_back, R.id.tv_shAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishes whatever activity is on top of ActivityStack.
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_qb:
            case R.id.tv_myOrder:
                // "All" and "my orders" open the unfiltered list: no status extra and position 0.
                openOrderList("", 0);
                break;
            case R.id.tv_myCollect:
                openActivity(MyCollectShopActivity.class);
                break;
            case R.id.iv_login:
                ActivityNavigator.startLoginForResult(getActivity());
                break;
            case R.id.tv_dfk:
                // Positions 1 to 3 with statuses "0" to "2" follow the same index-to-status pairs
                // as createShopOrderManagerFragment.
                openOrderList("0", 1);
                break;
            case R.id.tv_dfh:
                openOrderList("1", 2);
                break;
            case R.id.tv_dsh:
                openOrderList("2", 3);
                break;
            case R.id.tv_shAddress:
                openActivity(ShopAddressActivity.class);
                break;
        }
    }

    private void openOrderList(String type,int position) {
        Intent intent = new Intent(getContext(), ShopOrderManagerActivity.class);
        // An empty type leaves out the "status" extra entirely, so the receiver finds no key
        // rather than an empty string.
        if (!TextUtils.isEmpty(type)) {
            intent.putExtra("status", type);
        }
        intent.putExtra("position", position);
        startActivity(intent);
    }

    public void loadUserInfo() {
        RequestOptions options = new RequestOptions();
        // The placeholder shows while the avatar loads.
        options.placeholder(R.drawable.hesd_default);
        // The avatar URL is a fixed base plus the user's avatar path. Requires MyApplication.user
        // to be non-null. The Glide request is tied to this fragment's lifecycle.
        com.bumptech.glide.Glide.with(this)
                .load("https://shop.example/files/" + MyApplication.user.getAvatar())
                .apply(options)
                .into(ivAvatar);
        tvName.setText(MyApplication.user.getName());
        tvPhone.setText(MyApplication.user.getMobile());
    }
}
