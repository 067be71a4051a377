/*
 * Lists the user's invoice titles in one of two modes, chosen by the isSelectRise intent extra. In
 * selection mode, a tapped title is posted on the EventBus with code 1301 and the screen closes,
 * which hands the choice to any subscriber. Otherwise, the tap opens FPTitleDetailActivity for
 * that title. The presenter reloads the list in each onResume, so titles added or edited on other
 * screens appear on return.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import contract.FpTitleContract;

import base.MvpView;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.FpTitleList;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.FpTitlePresenter2;
import pj.calvafen.yuefushihua.ui.adapter.InvoiceTitleAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class InvoiceRiseListActivity extends MvpActivity<FpTitlePresenter2> implements FpTitleContract.View2,InvoiceTitleAdapter.TitleClickListener{

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;


    private InvoiceTitleAdapter adapter;
    /**
     * Read once in initView, and false when the extra is absent.
     */
    private boolean selectRise;

    @Override
    public void onTitleClick(FpTitleList.ListBean bean, int position) {
        if(selectRise){
            // The adapter position is stored on the bean before posting, so the receiver gets both
            // the title and its place in the list.
            bean.setPosition(position);
            EventBus.getDefault().post(new EventMessage<FpTitleList.ListBean>(1301,bean));
            ActivityStack.getInstance().finishTop();
        } else {
            Intent intent=new Intent(this,FPTitleDetailActivity.class);
            intent.putExtra("id",bean.getID());
            intent.putExtra("type",bean.getTYPE());
            startActivity(intent);
        }
    }



    @Override
    public void onError(int code, String msg) {
        recyclerview.refreshComplete();
        ToastUtils.show(this,msg,1000);
    }

    @Override
    public void onTitleListLoaded(FpTitleList titleList) {
        // Rows are replaced rather than appended, because paging is turned off for this list.
        recyclerview.refreshComplete();
        adapter.setData(titleList.getList());
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in initView refreshes the list every time the screen
        // returns to the foreground, for example after AddInvoiceRiseActivity closes.
        presenter.loadTitleList(MyApplication.userId);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();
        selectRise=getIntent().getBooleanExtra("isSelectRise",false);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapter=new InvoiceTitleAdapter(this);
        recyclerview.setAdapter(adapter);
        adapter.setListener(this);
        // With both gestures disabled, the list changes only through the reload in onResume.
        recyclerview.setLoadingMoreEnabled(false);
        recyclerview.setPullRefreshEnabled(false);
    }

    @OnClick({R.id.iv_back,R.id.tv_addRise})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_addRise:
                openActivity(AddInvoiceRiseActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoiceriselist;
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
    public MvpView getView() {
        return this;
    }

}
