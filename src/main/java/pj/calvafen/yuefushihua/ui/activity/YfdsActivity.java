/*
 * Shows how many people the current user has invited and offers three ways to share an invite: a
 * QR code in a dialog, an address copied to the clipboard, or a WeChat share through ShareUtil.
 * initView builds the QR generator and asks the presenter for the count, which comes back in
 * showCount; errors become toasts. Each share action builds a new code from
 * InviteCodeUtils.randomCode(6), the user id and randomCode(5). The static shareText helper sends
 * plain text to a WeChat chat through the API object held by MyApplication.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.umeng.socialize.bean.SHARE_MEDIA;

import contract.CountContract;
import event.EventMessage;
import base.MvpView;
import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.CountPresenter;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.BarcodeGenerator;
import pj.calvafen.yuefushihua.utils.DensityUtils;
import pj.calvafen.yuefushihua.utils.InviteCodeUtils;
import pj.calvafen.yuefushihua.utils.ShareUtil;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class YfdsActivity extends MvpActivity<CountPresenter> implements CountContract.CountView {

    @BindView(R.id.tv_count)
    TextView tvCount;
    private BarcodeGenerator barcodeGenerator;

    /**
     * The same text serves as both the message body and its description. WXSceneSession sends it
     * to a single chat, not to moments or favourites.
     */
    public static void shareText(String text, Context context) {
        //文本
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        MyApplication.getWxApi().sendReq(req);
    }

    /**
     * Shows the message for any failure type.
     */
    @Override
    public void onFailure(int type, String msg) {
        ToastUtils.show(this, msg, 1000);
    }

    @Override
    public void showCount(Integer count) {
        // Concatenating with "" turns the Integer into text; a null count would be shown as
        // "null".
        tvCount.setText(count + "");
    }

    @Override
    public MvpView getView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yfds;
    }

    @Override
    public void handleEvent(EventMessage e) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarView(R.id.view)
                .init();
        // Built once as a 160 dp square, converted to pixels for this screen, and reused by every
        // QR share.
        barcodeGenerator = new BarcodeGenerator(DensityUtils.dpToPx(this, 160), DensityUtils.dpToPx(this, 160));
        // Needs MyApplication.user to be set, because its mobile number is sent along with the
        // user id.
        presenter.getInviteCount(MyApplication.userId, MyApplication.user.getMobile());
    }

    @OnClick({R.id.iv_back, R.id.tv_code_share, R.id.tv_link_share, R.id.tv_wx_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_code_share:
                // The invite text wraps the new code and is placed whole into the code parameter
                // of the encoded address. If rendering the QR fails, the error is printed and the
                // dialog still opens without a bitmap set.
                String code_ = InviteCodeUtils.randomCode(6) + MyApplication.userId + InviteCodeUtils.randomCode(5);
                String content_ = "下载示例油站App，复制口令【" + code_ + "】，新用户注册赢取加油大礼包！";
                BaseDialog baseDialog = new BaseDialog(this, R.layout.item_code_share, true);
                ImageView iv_code = (ImageView) baseDialog.getView(R.id.iv_code_share);
                try {
                    String encode = "http://invite.example:8081/share?code=" + content_;
                    iv_code.setImageBitmap(barcodeGenerator.createQrBitmap(encode));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                baseDialog.showDialog();
                break;
            case R.id.tv_link_share:
                // Builds the same kind of address as the QR case and copies it to the clipboard,
                // then confirms with a toast.
                String code = InviteCodeUtils.randomCode(6) + MyApplication.userId + InviteCodeUtils.randomCode(5);
                String content = "下载示例油站App，复制口令【" + code + "】，新用户注册赢取加油大礼包！";
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", "http://invite.example:8081/share?code=" + content);
                cmb.setPrimaryClip(clip);
                ToastUtils.show(this, "复制成功", 1000);
                break;
            case R.id.tv_wx_share:
                String code2 = InviteCodeUtils.randomCode(6) + MyApplication.userId + InviteCodeUtils.randomCode(5);
                String content2 = "下载示例油站App，复制口令【" + code2 + "】，新用户注册赢取加油大礼包！";
                // Shares the address to WeChat with a fixed title, description and icon, passing
                // an empty string as the fourth argument.
                ShareUtil.share(this, "http://invite.example:8081/share?code=" + content2, "示例油站", "下载示例油站App，新用户注册赢取加油大礼包！", "", R.drawable.share_icon, SHARE_MEDIA.WEIXIN);
                break;
        }
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public boolean needsButterKnife() {
        // Must stay true, because tvCount and the @OnClick handler are filled only by ButterKnife.
        return true;
    }
}
