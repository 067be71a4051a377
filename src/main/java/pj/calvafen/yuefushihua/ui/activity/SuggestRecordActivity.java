/*
 * Shows a paged list of the user's records of one type, taken from the "type" intent extra, with
 * pull-to-refresh and load-more. initView sets the title, the list and the loading listener, then
 * starts a refresh. Each load request goes through the presenter, and the reply arrives in
 * showSuggest or onFailure. The listener and those callbacks share loadMode and pageNum, so a
 * reply is handled as a refresh or as an append according to the last request made.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import contract.SuggestContract;

import base.MvpView;

import event.EventMessage;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Suggest;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.SuggestPresenter;
import pj.calvafen.yuefushihua.ui.adapter.SuggestAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class SuggestRecordActivity extends MvpActivity<SuggestPresenter> implements SuggestContract.View2 {
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.recyclerView)
  XRecyclerView recyclerview;
  private SuggestAdapter adapter;
  private String recordType;
  // 0 = refreshing the first page, 1 = loading the next page
  private int loadMode;
  private int pageNum = 1;
  private int pageSize = 10;

  @Override
  public void onFailure(int code, String msg) {
    if (loadMode == 0) {
      recyclerview.refreshComplete();
    } else {
      // onLoadMore increments pageNum before it sends the request, so a failed load-more steps it
      // back. For example, if page 3 fails, pageNum returns to 2 and the next load-more asks for
      // page 3 again.
      pageNum--;
      recyclerview.loadMoreComplete();
    }
    ToastUtils.show(this, msg, 1000);
  }

  @Override
  public void initView() {
    ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();
    recordType = getIntent().getStringExtra("type");
    // Type "0" gets the feedback-record title, and any other value gets the cooperation-record
    // title.
    if (recordType.equals("0")) {
      tvTitle.setText("反馈记录");
    } else {
      tvTitle.setText("合作记录");
    }
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerview.setLayoutManager(layoutManager);
    adapter = new SuggestAdapter(this);
    recyclerview.setAdapter(adapter);
    recyclerview.setEmptyView(findViewById(R.id.rl_empty));
    findViewById(R.id.rl_empty).setOnClickListener(this::onEmptyViewClicked);

    recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        pageNum = 1;
        loadMode = 0;
        // Restarts from page 1 with pageSize 10, and the showSuggest reply then replaces the list
        // instead of appending to it.
        presenter.submitSuggest(MyApplication.userId, recordType, "", pageNum, pageSize);
      }

      @Override
      public void onLoadMore() {
        loadMode = 1;
        presenter.submitSuggest(MyApplication.userId, recordType, "", ++pageNum, pageSize);
      }
    });
    // Starts the first load; the loading listener is attached beforehand so the refresh has a
    // handler that requests page 1.
    recyclerview.refresh();
  }

  private void onEmptyViewClicked(View v) {
    recyclerview.refresh();
  }

  @Override
  public void initData() {

  }

  @Override
  public void showSuggest(Suggest suggest) {
    if (loadMode == 0) {
      adapter.setItems(suggest.getList());
      recyclerview.refreshComplete();
    } else {
      adapter.addItems(suggest.getList());
      recyclerview.loadMoreComplete();
    }
    // A null or empty page ends paging, so XRecyclerView stops offering load-more; this check runs
    // after the list update in both modes.
    if (suggest.getList() == null || suggest.getList().size() == 0) {
      recyclerview.setNoMore(true);
    }
  }

  @Override
  protected MvpView getView() {
    return this;
  }

  @OnClick(R.id.iv_back)
  public void onViewClicked() {
    ActivityStack.getInstance().finishTop();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_suggest_record;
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
  public void handleEvent(EventMessage message) {

  }
}
