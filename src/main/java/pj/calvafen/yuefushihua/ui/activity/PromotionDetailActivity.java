/*
 * Shows one promotion fetched by the id passed in the launching intent. initView asks the
 * presenter for the detail and shows a loading indicator, and the presenter answers through
 * showDetail or showError, which both dismiss it. showDetail fills the picture, title, HTML
 * description and rule, then starts a countdown to the start or end of the promotion, or marks it
 * ended. A share popup keyed "pop_share" calls back into onShareTargetSelected, which shares a
 * link built from the same activity id. onDestroy cancels the countdown timer and removes the
 * popup.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import base.MvpView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.bean.SHARE_MEDIA;

import contract.PromotionContract;
import event.EventMessage;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.PromotionDetail;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.PromotionPresenter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.DensityUtils;
import pj.calvafen.yuefushihua.utils.PopupHelper;
import pj.calvafen.yuefushihua.utils.ShareUtil;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class PromotionDetailActivity extends MvpActivity<PromotionPresenter> implements PromotionContract.PromotionView, PopupHelper.ShareCallback {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    private PopupHelper sharePopup;
    /**
     * Promotion id read from the intent extra "id", or -1 when the extra is missing; it is sent to
     * the presenter as a string and is also the id in the share link.
     */
    private int activityId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotiondetail;
    }

    @Override
    public void initData() {
    }

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_timeName)
    TextView tvTimeName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Held so onDestroy can cancel it; only the timer from the latest startCountdown call is kept
     * here.
     */
    private CountDownTimer countDownTimer;

    /**
     * Ticks once per second for totalTime ms and writes the days, hours, minutes and seconds left
     * into tvTimer. Each unit is the quotient by its size in ms, and the remainder carries on to
     * the next smaller unit: 90061000 ms gives 1 day (rest 3661000), 1 hour (rest 61000), 1 minute
     * (rest 1000) and 1 second.
     */
    private void startCountdown(long totalTime) {
        countDownTimer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 获取总天数：转为“天”的时间除以一天的毫秒
                long days = millisUntilFinished / (24 * 60 * 60 * 1000);
                millisUntilFinished %= (24 * 60 * 60 * 1000);// 返回结果就是余数

                // 接着代码：获取实际上的小时数：0-23
                long hours = millisUntilFinished / (60 * 60 * 1000);
                millisUntilFinished %= (60 * 60 * 1000);// 返回结果就是余数

                long minutes = millisUntilFinished / (60 * 1000);
                millisUntilFinished %= (60 * 1000);// 返回结果就是余数

                long seconds = millisUntilFinished / (1000);

                tvTimer.setText(days + "天" + hours + "小时" + minutes + "分钟" + seconds + "秒");
            }

            @Override
            public void onFinish() {
                // When the time runs out, the label shows the same ended text that showDetail uses
                // for a promotion already over.
                tvTimer.setText("已结束");
            }
        }.start();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();

        activityId = getIntent().getIntExtra("id", -1);
        // The request is issued first and the loading indicator shown after it; the indicator goes
        // away only in showDetail or showError.
        presenter.getPromotionDetail(activityId + "");
        showLoading();

        // The same key "pop_share" is used to create, show and remove this popup, so all three
        // calls must agree on it.
        sharePopup = PopupHelper.create(this, null, "pop_share");
        sharePopup.initSharePopup("pop_share");
        sharePopup.setShareCallback(this);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the views are released so no later tick writes to tvTimer;
        // it is still null when showDetail never started a countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
        sharePopup.remove("pop_share");
    }

    @OnClick({R.id.iv_back, R.id.tv_share, R.id.bt_cz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishCurrentActivity();
                break;
            case R.id.tv_share:
                sharePopup.show("pop_share");
                break;
            case R.id.bt_cz:
                // Sends the check request with the activity id and "0", then opens OilCardActivity
                // at once without waiting for onCheckResult.
                presenter.checkPromotion(activityId + "", "0");
                openActivity(OilCardActivity.class);
                break;
        }

    }


    /**
     * Shares a link carrying activityId, with a fixed title, text and the bundled share icon, to
     * the given platform, passing this activity as the context.
     */
    private void shareTo(SHARE_MEDIA platform) {
        ShareUtil.share(
                this,
                "http://share.app.example:8080/share/?id=" + activityId,
                "示例油站",
                "打开示例油站，查看活动详情！",
                "",
                R.drawable.share_icon,
                platform
        );
    }


    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public MvpView getView() {
        return this;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public void showError(int errCode, String message) {
        // Hides the loading indicator first so a failed detail request doesn't leave it showing,
        // then toasts the server message.
        dismissLoading();
        ToastUtils.show(this, message, 1000);
    }

    @Override
    public void onCheckResult(String point) {
        if (point.equals("2")) {
        } else if (point.equals("0")) {
        }
    }

    @Override
    public void showDetail(PromotionDetail promotionDetail) {
        dismissLoading();

        // CenterCrop scales the picture to fill the image view before it reaches setResource.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop());

        // The picture path from the detail is appended to a fixed image host and loaded as a
        // bitmap, so setResource receives a Bitmap it can round.
        Glide.with(this)
                .asBitmap()
                .load("https://img.app.example/files/" + promotionDetail.getPic())
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(ivPic) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        super.setResource(resource);

                        // The plain bitmap set by super.setResource is replaced with a drawable
                        // whose corners are rounded to 5 dp, converted to pixels by DensityUtils.
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                        drawable.setCornerRadius(DensityUtils.dp2px(5f));
                        ivPic.setImageDrawable(drawable);
                    }
                });//显示网络图片
        tvTitle.setText(promotionDetail.getName());
        String html = promotionDetail.getDescription();
        // The description is HTML; it is wrapped with a viewport and an image width rule, then
        // loaded into the WebView with no base URL.
        String htmlData = wrapHtml(html);
        webView.loadDataWithBaseURL(null, "" + htmlData, "text/html", "utf-8", null);
        tvRule.setText(promotionDetail.getRule());


        long currentTime = System.currentTimeMillis(); // 当前时间戳
        String startTime = promotionDetail.getStart_time();
        String endTime = promotionDetail.getEnd_time();
        // Parses in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long start = 0;
        long end = 0;
        try {
            // Only the first 10 characters, the yyyy-MM-dd part, of each time are used, so the
            // promotion runs from the start day at 00:00:00 to the end day at 23:59:59. If parsing
            // fails the value stays 0, and a zero end sends control to the ended branch below.
            start = sdf.parse(startTime.substring(0, 10) + " 00:00:00").getTime();
            end = sdf.parse(endTime.substring(0, 10) + " 23:59:59").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Three cases by the current time: before the start it counts down to the start, before
        // the end it counts down to the end, otherwise no timer starts and the ended text is
        // shown.
        if (currentTime < start) {
            // 在开始时间之前
             startCountdown(start - currentTime);
            tvTimeName.setText("活动开始倒计时");

        } else if (currentTime < end) {
            startCountdown( end - currentTime);
            tvTimeName.setText("活动结束倒计时");
        } else {
            tvTimer.setText("已结束");
        }
    }


    private String wrapHtml(String content) {
        // The viewport meta sizes the page to the device width with zoom off, and the style caps
        // images at 100% of that width so wide pictures don't make the page scroll sideways.
        return "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "</head><body>" + content + "</body></html>";
    }

    /**
     * Index is the position tapped in the share popup; each case passes the matching platform to
     * shareTo, and indexes outside 0 to 4 share nothing.
     */
    @Override
    public void onShareTargetSelected(int index) {
        switch (index) {
            case 0:
                // 分享到朋友圈
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case 1:
                // 分享到微信
                shareTo(SHARE_MEDIA.WEIXIN);
                break;
            case 2:
                // 分享到QQ
                shareTo(SHARE_MEDIA.QQ);
                break;
            case 3:
                // 分享到QQ空间
                shareTo(SHARE_MEDIA.QZONE);
                break;
            case 4:
                // 分享到新浪微博
                shareTo(SHARE_MEDIA.SINA);
                break;
        }
    }
}
