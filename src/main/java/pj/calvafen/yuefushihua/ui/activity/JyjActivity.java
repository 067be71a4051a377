/*
 * Shows a balance screen whose title and descriptive text come from a dictionary entry. initView
 * sets up the WebView and starts two separate presenter requests: one for the entry with key
 * JYJSYZC and one for the user's balance data. Each answer arrives in its own callback,
 * onDictLoaded or showJyjData, in whatever order they complete. A failure is only shown as a
 * toast.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import contract.DictContract;

import base.MvpView;

import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.JyjData;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.DictPresenter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class JyjActivity extends MvpActivity<DictPresenter> implements DictContract.View2{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_bill)
    TextView tvBill;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_unyue)
    TextView tvUnyue;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    public void onDictLoaded(Dict dict) {
        // A null entry leaves the title and the web view unchanged.
        if(dict!=null){
            tvTitle.setText(dict.getName());
            String html = wrapHtml(dict.getRemark());
            webview.loadDataWithBaseURL(null, html + "", "text/html", "utf-8", null);
        }
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarView(R.id.view).init();
        WebSettings webSettings = webview.getSettings();
        // Mixed content is allowed so that http resources referenced in the remark can still load
        // inside the page.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setDefaultTextEncodingName("utf-8");
        //允许js执行
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        presenter.loadDict("JYJSYZC");
        presenter.loadJyjData(MyApplication.userId);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
        }
    }

    @Override
    public void showJyjData(JyjData data) {
        // Amounts are shown as returned, with a ¥ prefix; an increment of 12.50 gives the pending
        // line 未到账金额：¥12.50元.
        tvYue.setText("¥"+data.getBalance_jyj());
        tvUnyue.setText("未到账金额：¥"+data.getIncrement()+"元");
    }

    /**
     * Wraps the remark text in a page whose viewport matches the device width and whose CSS caps
     * images at the screen width, so wide pictures shrink instead of forcing horizontal scrolling.
     */
    private String wrapHtml(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>");
        builder.append(text);
        builder.append("</body></html>");
        return builder.toString();
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.show(this,msg,1000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jyj;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage event) {}

    @Override
    protected MvpView getView() {
        return this;
    }
}
