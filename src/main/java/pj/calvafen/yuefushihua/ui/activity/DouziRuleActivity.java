/*
 * Shows the rule text for one of two bean kinds in a WebView. initView picks the title and the
 * dictionary key from the "type" intent extra, asks the presenter for that entry and shows a
 * loading indicator. The presenter then calls back one of two methods: showDetail wraps the
 * entry's remark HTML in a page and loads it, and onFailure shows a toast. Both callbacks dismiss
 * the loading indicator.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import base.MvpView;
import event.EventMessage;

import contract.DictDetailContract;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.DictDetailPresenter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

/**
 * 金豆和悦豆规则
 */
public class DouziRuleActivity extends MvpActivity<DictDetailPresenter> implements DictDetailContract.View2 {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;


    @Override
    public void handleEvent(EventMessage eventMessage) {

    }

    @Override
    public void showDetail(Dict dict) {
        dismissLoading();
        // The remark is treated as an HTML body fragment, and buildHtml adds the page shell around
        // it.
        String html = dict.getRemark();
        html = buildHtml(html);
        // Concatenating with "" turns a null remark into the text "null" rather than passing null
        // to the WebView.
        webview.loadDataWithBaseURL(null, "" + html, "text/html", "utf-8", null);
    }

    /**
     * 接口调用失败的回调
     */
    @Override
    public void onFailure(int errorCode, String alertContent) {
        dismissLoading();
        ToastUtils.show(this,alertContent, 1000);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();
        // A missing "type" extra gives -1, which, like any value other than 0, falls to the 悦豆
        // branch and the "yd_type" key.
        int directType = getIntent().getIntExtra("type", -1);
        if (directType == 0) {//金豆
            tvTitle.setText("金豆规则");
            presenter.loadDetail("jd_type");
        } else {
            tvTitle.setText("悦豆规则");
            presenter.loadDetail("yd_type");
        }
        showLoading();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_douzirule;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Back finishes whatever activity is on top of ActivityStack rather than calling finish on
        // this instance directly.
        ActivityStack.getInstance().finishTop();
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
    public MvpView getView() {
        return this;
    }


    /**
     * Wraps the fragment in a full page. Its viewport meta sets the layout width to the device
     * width and blocks zooming, and its style caps images at 100% of that width, so wide images
     * scale down instead of forcing sideways scrolling.
     */
    private String buildHtml(String content) {
        String html = "<html><head><meta name=\"viewport\" " +
                "content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>" +
                "img{max-width: 100%; width:auto; height:auto;}" +
                "</style>" +
                "</head><body>" + content + "</body></html>";
        return html;
    }

}
