/*
 * Shows the invite-friends page: a coupon list, a rules text in a WebView, and buttons that share
 * an invitation or open related screens. initView wires the coupon list and makes two presenter
 * requests, whose results arrive in showCoupons and showDict; showError only shows a toast.
 * Tapping a coupon's use action picks a screen by coupon type. The invite button builds a
 * mini-program message with the WeChat Open SDK and hands it to WeChat.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.constants.SdkCredentials;

import contract.CouponContract;

import base.MvpView;

import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Coupon;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.CouponPresenter;
import pj.calvafen.yuefushihua.ui.adapter.CouponAdapter2;
import pj.calvafen.yuefushihua.ui.view.PosterShareDialog;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class InviteFriendsActivity extends MvpActivity<CouponPresenter> implements CouponContract.InviteFriendsView, CouponAdapter2.CouponUseListener {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerView;
    private CouponAdapter2 adapter;

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarView(R.id.view).init();
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager2);
        adapter = new CouponAdapter2(this);
        recyclerView.setAdapter(adapter);
        adapter.setCouponUseListener(this);
        // No loading listener is set, so the list shows only what showCoupons gives it, with no
        // refresh or load-more.
        recyclerView.setEmptyView(findViewById(R.id.rl_empty));

        presenter.loadCouponById(1, 3);

        presenter.loadDict("KLKS100");
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    public MvpView getView() {
        return this;
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtils.show(this, msg, 1000);
    }

    @Override
    public void showCoupons(Coupon val) {
        // Replaces the list each time; a null or empty list marks it as having no more items.
        adapter.setData(val.getList());
        if (val.getList() == null || val.getList().size() == 0) {
            recyclerView.setNoMore(true);
        }
    }

    @Override
    public void onUseClick(Coupon.ListBean couponsEntity) {
        // The type must not be null, since a switch on a null String throws NullPointerException;
        // types other than the first two open nothing.
        String couponType = couponsEntity.getType();
        switch (couponType) {
            case "kqlx_czyhq":
                startActivity(new Intent(this, OilCardActivity.class));
                break;
            case "kqlx_sfyhq":
                startActivity(new Intent(this, FlashPayStationActivity.class));
                break;
            case "kqlx_scyhq":

                break;

        }
    }

    @OnClick({R.id.iv_back, R.id.tv_toPackage, R.id.tv_invite_friends, R.id.ll_share_ewm, R.id.tv_invite_my})
    public void onViewClicked(View view) {
        // One handler serves five views and branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_toPackage:
                openActivity(CardPackageActivity.class);
                break;
            case R.id.ll_share_ewm:
                new PosterShareDialog(this).show();
                break;
            case R.id.tv_invite_my:
                openActivity(InviteHistoryActivity.class);
                break;
            case R.id.tv_invite_friends:
                // A new API object is created on each click, using the app id from SdkCredentials.
                IWXAPI api = WXAPIFactory.createWXAPI(this, SdkCredentials.wechatAppId);
                WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                miniProgram.webpageUrl = "https://www.baidu.com/";
                miniProgram.miniprogramType = 2;
                miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
                // Carries the current user's mobile number as a query parameter, so
                // MyApplication.user must be set when this runs.
                miniProgram.path = "pages/register/register?mobile=" + MyApplication.user.getMobile();
                // 用WXMiniProgramObject对象初始化一个WXMediaMessage对象
                WXMediaMessage msg = new WXMediaMessage(miniProgram);
                msg.title = "哇塞，新客加油也太香了！";
                msg.description = "";
                // The thumbnail is decoded from a drawable resource on each click.
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.invite_weixin);
                msg.setThumbImage(bmp);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds becomes the request's transaction id, so shares
                // get distinct ids unless two fall in the same millisecond.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                // WXSceneSession sends the message to a chat the user picks in WeChat.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
                break;
        }
    }

    /**
     * Same wrapper as in HelpDetailActivity: a device-width viewport and images scaled to fit the
     * screen.
     */
    private String buildHtml(String body) {
        String html = "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head>" +
                "<body>" +
                body +
                "</body>" +
                "</html>";
        return html;
    }

    @Override
    public void showDict(Dict val) {
        // The dictionary entry's remark is the HTML fragment shown in the WebView.
        String d = buildHtml(val.getRemark());
        webView.loadDataWithBaseURL(null, d + "", "text/html", "utf-8", null);
    }
}
