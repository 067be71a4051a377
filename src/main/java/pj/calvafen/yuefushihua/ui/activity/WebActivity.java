/*
 * Shows a web page in a WebView, taking the address and the heading from the launching Intent
 * under EXTRA_URL and EXTRA_TITLE. initView sets the status bar, the title and the WebView
 * settings, then loads the page. Clicked links keep loading in the same WebView, and the back icon
 * closes the top activity through ActivityStack.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;

import event.EventMessage;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.utils.ActivityStack;

public class WebActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Callers put the page address under this key; initView reads it once.
     */
    public static final String EXTRA_URL = "webUrl";
    public static final String EXTRA_TITLE = "webTitle";

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();
        String url = getIntent().getStringExtra(EXTRA_URL);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        tvTitle.setText(title);
        // Caching is off so each visit fetches the page again, and text zoom is fixed at 100
        // percent.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) { // 在webview中点击链接继续留在webview中
                view.loadUrl(url);
                return true;
            }
        });
        ivBack.setOnClickListener(WebActivity::goBack);
    }

    private static void goBack(View v) {
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage e) {

    }
}
