/*
 * Shows the user's messages in a paged list with pull-to-refresh and load-more, opens the screen
 * each message points to, and can ask for all loaded unread messages to be marked read. The
 * XRecyclerView loading listener asks MessagePresenter for a page of the user's messages, and the
 * presenter answers through showMessages or onFailure. loadState is set before each request and
 * tells those callbacks whether to replace the list and end a refresh, or to append and end a
 * load-more. Tapping a message or confirming the clean dialog sends markRead requests,
 * onMessagesRead reloads from page 1, and onResume starts a fresh refresh each time the screen
 * returns.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import contract.MessageContract;

import base.MvpView;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.MessageList;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.MessagePresenter;
import pj.calvafen.yuefushihua.ui.adapter.MessageAdapter;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

/**
 * 消息中心
 */
public class MessageListActivity extends MvpActivity<MessagePresenter> implements MessageContract.View2 {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private MessageAdapter messageAdapter;
    /**
     * Last page shown; it is reset to 1 on refresh and moved on only in showMessages after a
     * load-more result arrives.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * 0 while a refresh is in flight and 1 while a load-more is; the result callbacks branch on
     * it.
     */
    private int loadState;

    @Override
    public int getLayoutId() {
        return R.layout.activity_messagelist;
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
    public void handleEvent(EventMessage msg) {
    }

    @Override
    public void onMessagesRead() {
        recyclerview.refresh();
    }

    @Override
    public void showMessages(MessageList messageList) {
        // A load-more result is appended and only then is page advanced, so a failed load-more
        // leaves page as it was and the next try asks for the same page. Example: with page 1
        // shown, load-more asks for 2; on success page becomes 2 and the next load-more asks for
        // 3.
        if (loadState == 0) {
            messageAdapter.setItems(messageList.getList());
            recyclerview.refreshComplete();
        } else {
            page++;
            messageAdapter.addItems(messageList.getList());
            recyclerview.loadMoreComplete();
        }
        // A page with no items turns further load-more off, whether it came from a refresh or a
        // load-more.
        if (messageList.getList() == null || messageList.getList().size() == 0) {
            recyclerview.setNoMore(true);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Only the indicator of the request in flight is closed before the error text is shown.
        if (loadState == 0) {
            recyclerview.refreshComplete();
        } else {
            recyclerview.loadMoreComplete();
        }
        ToastUtils.show(this, msg, 1000);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        messageAdapter = new MessageAdapter(this);
        recyclerview.setAdapter(messageAdapter);
        recyclerview.setEmptyView(findViewById(R.id.rl_empty));
        findViewById(R.id.rl_empty).setOnClickListener(this::onEmptyRetry);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadState = 0;
                presenter.loadMessages(MyApplication.userId, page, pageSize);
            }

            @Override
            public void onLoadMore() {
                loadState = 1;
                // The next page is asked for, so the first load-more after a refresh asks for
                // page 2; page advances when it arrives.
                presenter.loadMessages(MyApplication.userId, page + 1, pageSize);
            }
        });
        messageAdapter.setListener(this::openMessageTarget);
    }

    /**
     * The message is marked read first, with its numeric id sent as a string; a msgType outside 1
     * to 10 is still marked read but opens no screen.
     */
    private void openMessageTarget(MessageList.ListBean item) {
        presenter.markRead(item.getId() + "");
        final int msgType = item.getMsgType();
        switch (msgType) {
            case 1://我的油卡
                openActivity(OilCardActivity.class);
                break;
            case 2://我的闪付
                openActivity(FlashPayActivity.class);
                break;
            case 3://我的卡包
                openActivity(CardPackageActivity.class);
                break;
            case 4://我的钱包
                openActivity(WalletActivity.class);
                break;
            case 5://商城
                openActivity(ShoppingMallActivity.class);
                break;
            case 6:
                // Posted before MainActivity is opened, so subscribers already registered get it
                // ahead of the navigation.
                EventBus.getDefault().post(new EventMessage<>(220));
                openActivity(MainActivity.class);
                break;
            case 7:
                openActivity(Plus2Activity.class);
                break;
            case 8:
                openActivity(YfdsActivity.class);
                break;
            case 9: //消费记录
                openActivity(ConsumptionRecordActivity.class);
                break;
            case 10:
                openActivity(MyYdActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // loadState is reset before refresh so the reply is treated as a replacement even if the
        // last request was a load-more.
        loadState = 0;
        recyclerview.refresh();
    }

    @OnClick({R.id.iv_back, R.id.tv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_clean:
                final BaseDialog baseDialog = new BaseDialog(this, R.layout.layout_base_dialog, true);
                TextView tv_title = (TextView) baseDialog.getView(R.id.tv_title);
                tv_title.setText("您将要把未读消息设为已读，是否继续？");

                Button bt_sure = (Button) baseDialog.getView(R.id.bt_sure);
                bt_sure.setText("确定");

                Button bt_cancel = (Button) baseDialog.getView(R.id.bt_cancel);
                bt_cancel.setText("取消");

                bt_sure.setOnClickListener(v -> onSureClick(baseDialog, v));
                bt_cancel.setOnClickListener(v -> onCancelClick(baseDialog, v));
                baseDialog.showDialog();
                break;
        }
    }

    private void onEmptyRetry(View view) {
        recyclerview.refresh();
    }


    private void onSureClick(BaseDialog baseDialog, View v) {
        // Only items already in the adapter are checked, with one markRead request for each item
        // whose status is 0. Unread messages on pages not yet loaded are not included, and the
        // dialog closes without waiting for any reply.
        for (MessageList.ListBean item : messageAdapter.getItems()) {
            if (item.getStatus() == 0) {
                presenter.markRead(item.getId() + "");
            }
        }
        baseDialog.dismissDialog();
    }

    private static void onCancelClick(BaseDialog baseDialog, View v) {
        baseDialog.dismissDialog();
    }

    @Override
    public MvpView getView() {
        return this;
    }
}
