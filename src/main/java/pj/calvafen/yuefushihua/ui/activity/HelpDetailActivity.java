/*
 * Displays a single help entry. initView reads the entry id from the intent and asks the presenter
 * for it. showDetail puts the title in the header and the content, wrapped by buildHtml, into a
 * WebView. Errors only show a toast.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import contract.HelpDetailContract;

import event.EventMessage;

import base.MvpView;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Help;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.HelpListPresenter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class HelpDetailActivity extends MvpActivity<HelpListPresenter> implements HelpDetailContract.HelpDetailView {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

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
        return R.layout.activity_help_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
        String id = getIntent().getStringExtra("id");
        presenter.loadHelpList(id);
    }

    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    protected MvpView getView() {
        return this;
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtils.show(this, msg, 1000);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public void showDetail(Help.ListBean entity) {
        // A null entry leaves the title and the page blank.
        if (entity != null) {
            tvTitle.setText(entity.getTitle());
            String html = buildHtml(entity.getContent());
            // With a null base URL the page loads as about:blank, so relative links in the content
            // have no real base to resolve against.
            webView.loadDataWithBaseURL(null, html + "", "text/html", "utf-8", null);

        }
    }

    /**
     * Puts the fragment in a full page with a device-width, non-zoomable viewport and a rule that
     * shrinks images to the screen width; a null body becomes the literal text "null".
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
}
