/*
 * Shows the user's two balance figures, a QR code built from their mobile number, and an HTML
 * remark in a WebView that folds to 300dp. initView draws the QR code, configures the WebView and
 * asks the presenter for the remark and the balances, which come back through showRemark and
 * showBalance. After each page load, a check 300 ms later either caps the WebView at 300dp and
 * shows the open icon, or hides the icon. toggleWebView then switches between the capped and the
 * full height using the shared expanded flag. While capped, setWebScrollable makes the WebView
 * swallow drag events. The invite button shares a mini-program card to a WeChat chat.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.MvpView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.constants.SdkCredentials;

import contract.GetJyjContract;

import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.JyjData;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.JyjDataPresenter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.BarcodeGenerator;
import pj.calvafen.yuefushihua.utils.DensityUtils;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class GetJyjActivity extends MvpActivity<JyjDataPresenter> implements GetJyjContract.GetJyjView {


    @BindView(R.id.iv_ewm)
    ImageView ivEwm;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_unyue)
    TextView tvUnyue;
    private BarcodeGenerator qrCodeHelper;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    /**
     * Must agree with the icon and height on screen. adjustWebViewHeight sets it after each load,
     * and only toggleWebView flips it.
     */
    private boolean expanded = false; // 当前状态：false 为折叠（300dp），true 为展开（自适应高度）

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_jyj;
    }

    /**
     * 切换 WebView 折叠/展开状态
     *
     * @param view 被点击的 View
     */
    private void toggleWebView(View view) {
        // Reads the state before the flip at the end. Folded goes to full height with the up icon
        // and scrolling on; expanded goes back to 300dp with the down icon and scrolling off.
        if (!expanded) {
            // 当前是折叠状态，切换到展开状态（宽度填充父容器，高度自适应）
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            webview.setLayoutParams(params);

            // 更新图标为"上"
            ivOpen.setImageResource(R.drawable.up_jyj);

            // 启用滚动
            setWebScrollable(true);
        } else {
            // 当前是展开状态，切换回折叠状态（固定高度 300dp）
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp2px(300)
            );
            webview.setLayoutParams(params);

            // 更新图标为"下"
            ivOpen.setImageResource(R.drawable.down_jyj);

            // 禁用滚动
            setWebScrollable(false);
        }

        // 切换状态标记
        expanded = !expanded;
    }

    /**
     * 页面加载完成后调整 WebView 高度，并根据内容高度决定是否允许滚动
     */
    private void adjustWebViewHeight() {
        // Reads the view's measured height at that moment, 300 ms after load. Example: where 300dp
        // is 900px, a WebView 1200px tall is capped at 900px.
        int contentHeight = webview.getHeight();
        int maxHeightPx = DensityUtils.dp2px(300); // 300dp 转为像素

        if (contentHeight > maxHeightPx) {
            // 内容超过 300dp，限制为 300dp 并禁止滚动（图标保持"下"）
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    maxHeightPx
            );
            webview.setLayoutParams(params);
            setWebScrollable(false);
            ivOpen.setVisibility(View.VISIBLE);
            ivOpen.setImageResource(R.drawable.down_jyj); // 设置为"下"
            // 确保 expanded 为 false，点击时可以展开
            expanded = false;
        } else {
            // 内容未超过 300dp，自适应高度，隐藏 ivOpen
            ivOpen.setVisibility(View.GONE);
            // 确保 expanded 为 true，表示已完全展开
            expanded = true;
        }
    }

    /**
     * 设置 WebView 是否可滚动
     *
     * @param scrollable 是否允许滚动
     */
    private void setWebScrollable(boolean scrollable) {
        webview.setVerticalScrollBarEnabled(scrollable);    // 垂直滚动条
        webview.setHorizontalScrollBarEnabled(scrollable);  // 水平滚动条
        webview.setScrollContainer(scrollable);             // 是否作为滚动容器

        // The listener returns true only for ACTION_MOVE. Drags are consumed so the WebView cannot
        // scroll, while taps still reach it.
        if (!scrollable) {
            // 禁用滚动时，拦截触摸滑动事件
            webview.setOnTouchListener((v, event) -> isMoveEvent(v, event));
        } else {
            // 启用滚动时，移除触摸监听器
            webview.setOnTouchListener(null);
        }
    }

    /**
     * 显示说明内容到 WebView
     *
     * @param dict    包含 remark（HTML内容）的实体
     * @param remark  预留参数，未使用
     */
    @Override
    public void showRemark(Dict dict, String remark) {
        if (dict != null) {
            String htmlContent = wrapHtml(dict.getRemark());
            // The base URL is null. Each load ends in onPageFinished, which schedules the height
            // check. A null dict loads nothing.
            webview.loadDataWithBaseURL(null, "" + htmlContent, "text/html", "utf-8", null);
        }
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.green)
                .init();

        // The QR bitmap is 180dp on each side, converted to pixels for this screen.
        qrCodeHelper =
                new BarcodeGenerator(
                        DensityUtils.dp2px(this, 180),
                        DensityUtils.dp2px(this, 180));
        try {
            // The invite link carries the user's mobile number, so MyApplication.user must be
            // set before this screen opens.
            Bitmap mQRCode = qrCodeHelper.createQrBitmap("https://app.example/inviteRegister?mobile=" + MyApplication.user.getMobile());
            ivEwm.setImageBitmap(mQRCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        WebSettings webSettings = webview.getSettings();

        // 1. 允许 HTTP 与 HTTPS 混合内容（兼容部分 HTML 内容）
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); // 允许 HTTP

        // 2. 设置默认编码
        webSettings.setDefaultTextEncodingName("utf-8");

        // 3. 启用 JavaScript
        webSettings.setJavaScriptEnabled(true);

        // 4. 启用 DOM 存储（兼容部分网页功能）
        webSettings.setDomStorageEnabled(true);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 延迟 300ms 确保内容渲染完成
                new Handler().postDelayed(this::adjustHeightAfterLoad, 300);
            }

            /**
             * 页面加载完成后调整高度
             */
            private void adjustHeightAfterLoad() {
                GetJyjActivity.this.adjustWebViewHeight();
            }
        });

        // 点击图标切换状态
        ivOpen.setOnClickListener(this::toggleWebView);

        // The two requests are independent, and their replies may arrive in either order.
        presenter.loadDict("JYJSYZC");
        presenter.loadJyjData(MyApplication.userId);
    }

    @Override
    public void initData() {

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
    protected MvpView getView() {
        return this;
    }

    @Override
    public void handleEvent(EventMessage msg) {

    }

    @OnClick({R.id.iv_back, R.id.tv_invite_friends})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_invite_friends:
                // 分享小程序到微信
                IWXAPI api = WXAPIFactory.createWXAPI(this, SdkCredentials.wechatAppId);
                WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                // 兼容低版本的网页链接
                miniProgram.webpageUrl = "https://www.baidu.com/";
                // 正式版:0，测试版:1，体验版:2
                miniProgram.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
                // 小程序原始id
                miniProgram.userName = "YOUR_MINIPROGRAM_ID";

                // 小程序页面路径
                miniProgram.path = "pages/register/register?mobile=" + MyApplication.user.getMobile();

                WXMediaMessage msg = new WXMediaMessage(miniProgram);
                msg.title = "新客点击领取120元优惠券！";
                msg.description = "";

                // 小程序消息 封面图片
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.jyj120);
                msg.setThumbImage(bmp);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // transaction唯一标识一个请求
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                // WXSceneSession sends the card to a single chat.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
                break;
        }
    }

    @Override
    public void showBalance(JyjData data) {
        // Both values are shown as returned, with 元 added. No number formatting is done.
        tvYue.setText(data.getBalance_jyj() + "元");
        tvUnyue.setText(data.getIncrement() + "元");
    }

    /**
     * 将 HTML 内容包裹在合法的 HTML 结构中
     *
     * @param content HTML 内容
     * @return 完整的 HTML 字符串
     */
    private String wrapHtml(String content) {
        // The viewport tag fits the page to the device width with zooming off. The img rule
        // shrinks wide images to fit. The content goes in as-is, and a null becomes the text
        // "null".
        return "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                " <style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>" + content + "</body></html>";
    }

    /**
     * 判断是否为移动事件
     *
     * @param v     触发事件的 View
     * @param event 触摸事件
     * @return 是否为滑动事件
     */
    private static boolean isMoveEvent(View v, MotionEvent event) {
        // Only drag moves count. Down, up and cancel pass through, so taps still work.
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public void onError(int code, String error) {
        ToastUtils.show(this, error, 1000);
    }
}
