/*
 * Shows one piece of text content, chosen by the "type" intent extra: either a news item fetched
 * by id or a dictionary entry fetched by a fixed code. initView sets the header text and starts
 * the matching presenter request. The presenter answers through showNewsDetail, showNewsDict or
 * onFailure, and each of these hides the loading indicator shown at the end of initView. A news
 * item of type "1" that has a video name plays in the video player. Any other content is wrapped
 * in a device-width HTML page and rendered in the WebView, whose timers and video playback follow
 * the activity's pause and resume.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import base.MvpView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import contract.NewsDetailContract;

import event.EventMessage;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.NewsDetail;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.NewsPresenter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class NoticeActivity extends MvpActivity<NewsPresenter> implements NewsDetailContract.View2 {

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.webview)
  WebView webview;
  @BindView(R.id.tv_bt)
  TextView tvBt;
  @BindView(R.id.video)
  JCVideoPlayerStandard player;

  @Override
  public MvpView getView() {
    return this;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_notice;
  }

  @Override
  public void initData() {

  }

  @Override
  public boolean needsButterKnife() {
    return true;
  }

  @Override
  public void handleEvent(EventMessage event) {

  }

  @Override
  public boolean needsEventBus() {
    return false;
  }

  @Override
  public void initView() {
    ImmersionBar.with(this)
        .fitsSystemWindows(true)
        .statusBarColor(R.color.theme_color)
        .init();
    // A missing "type" extra yields -1, which matches no case, so no request is sent. Types 0 and
    // 1 load a news item by the "id" extra, while types 2 to 4 load a dictionary entry by a fixed
    // code and ignore the id.
    int type = getIntent().getIntExtra("type", -1);
    String id = getIntent().getStringExtra("id");
    switch (type) {
      case 1:
        tvBt.setText("详情");
        presenter.loadNews(id);
        break;
      case 0:
        tvBt.setText("公告");
        presenter.loadNews(id);
        break;
      case 2:
        tvBt.setText("服务条款");
        presenter.loadNewsCategories("FWTK");
        break;
      case 3:
        tvBt.setText("隐私政策");
        presenter.loadNewsCategories("YSZC");
        break;
      case 4:
        tvBt.setText("异业联盟");
        presenter.loadNewsCategories("yylm");
        break;
    }
    // This runs after the request is started. Each of the three callbacks below calls
    // dismissLoading, so the indicator stays up only until the first answer arrives.
    showLoading();
  }

  @Override
  public void showNewsDetail(NewsDetail newsDetail) {
    dismissLoading();
    tvTitle.setText(newsDetail.getTitle());
    // Video mode needs both type "1" and a non-empty video name. A type-"1" item without a video
    // still falls through to the HTML branch.
    if (newsDetail.getType().equals("1")  && !TextUtils.isEmpty(newsDetail.getVideo()) ) {
      webview.setVisibility(View.GONE);
      player.setVisibility(View.VISIBLE);
      // Video and thumbnail are addressed by appending their names to the same fixed base address.
      // The thumbnail is loaded only when setUp reports that the player accepted the source.
      boolean setup = player.setUp("https://cdn.example/media/" + newsDetail.getVideo()
          , 1, "");
      if (setup) {
        Glide.with(this).load("https://cdn.example/media/" + newsDetail.getPic()).into(player.thumbImageView);
      }
    } else {
      WebSettings webSettings = webview.getSettings();
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
      webSettings.setDefaultTextEncodingName("utf-8");
      webSettings.setJavaScriptEnabled(true);
      webSettings.setDomStorageEnabled(true);
      webview.setWebChromeClient(new WebChromeClient());
      webview.setWebViewClient(new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
          // Returning true swallows any link whose URL begins with "intent" or "youku", so the
          // WebView neither follows nor opens it. All other URLs get the default handling.
          if (url.startsWith("intent") || url.startsWith("youku")) {
            return true;
          } else {
            return super.shouldOverrideUrlLoading(view, url);
          }
        }
      });
      String data = wrapHtml(newsDetail.getContent());
      webview.loadDataWithBaseURL(null, "" + data, "text/html", "utf-8", null);
    }
  }

  @Override
  public void showNewsDict(Dict dict) {
    dismissLoading();
    // A dictionary entry supplies only body text, so the title row is hidden and only the WebView
    // shows content.
    tvTitle.setVisibility(View.GONE);
    String data = wrapHtml(dict.getRemark());
    webview.loadDataWithBaseURL(null, "" + data, "text/html", "utf-8", null);
  }

  @Override
  public void onFailure(int errorCode, String errorString) {
    dismissLoading();
    ToastUtils.show(this, errorString, 1000);
  }

  @Override
  public void onBackPressed() {
    // backPress returns true when the player consumed the Back key, and in that case the activity
    // stays open.
    if (JCVideoPlayer.backPress()) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (webview != null) {
      webview.destroy();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Every video is released on pause, so playback does not continue behind another screen.
    // pauseTimers acts on all WebViews in the process, which is why onResume calls resumeTimers.
    JCVideoPlayer.releaseAllVideos();
    webview.onPause();
    webview.pauseTimers();
  }

  @Override
  protected void onResume() {
    super.onResume();
    webview.onResume();
    webview.resumeTimers();
  }

  /**
   * 将html改成适应webview的大小
   */
  private String wrapHtml(String html) {
    // The viewport tag sizes the page to the device width and disables zooming, and the style caps
    // images at the screen width while keeping their aspect ratio. The content is inserted
    // unescaped, so a null content puts the text "null" in the body.
    return "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
        "initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; " +
        "width:auto; height:auto;}</style></head><body>" +
        html + "</body></html>";

  }

  @OnClick(R.id.iv_back)
  public void onViewClicked() {
    ActivityStack.getInstance().finishTop();
  }

}
