/*
 * Screen that lists vehicle types in a RecyclerView through CarAdapter and then opens
 * CarAuthenticationStepActivity with the chosen type's code. On the first resume, initView builds
 * the list and asks the presenter for the dictionary entries. onDictsLoaded fills the adapter and
 * preselects the first entry, and onCarSelected replaces that choice. onViewClicked handles back
 * and next, and next refuses to proceed until some entry is selected.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.MvpView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;

import contract.DictListContract;

import event.EventMessage;

import java.util.List;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.DictListPresenter2;
import pj.calvafen.yuefushihua.ui.adapter.CarAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class CarAuthenticationActivity extends MvpActivity<DictListPresenter2> implements DictListContract.DictView, CarAdapter.OnCarSelectedListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private CarAdapter adapter;
    /**
     * Stays null until a non-empty list arrives; it then starts as the first entry and changes on
     * each selection.
     */
    private Dict selectedDict;

    public CarAuthenticationActivity() {
    }

    /**
     * return activity layout id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_carauthentication;
    }

    /**
     * 初始化 View
     */
    @Override
    public void initView() {
        // Sets the status bar to the theme color, with the content fitted below the system
        // windows.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(llm);
        adapter = new CarAdapter(this);
        recyclerview.setAdapter(adapter);
        // The adapter reports taps through onCarSelected below.
        adapter.setListener(this);
        // The result arrives asynchronously in onDictsLoaded, and a failure arrives in onError.
        presenter.getDictList("rzcllb_swc");
    }

    /**
     * 初始化 Data
     */
    @Override
    public void initData() {

    }

    /**
     * 获取数据回调
     */
    @Override
    public void onDictsLoaded(List<Dict> dicts) {
        // A null or empty list leaves both the adapter and selectedDict unchanged, so next then
        // shows the "no vehicle type" toast.
        if (dicts == null || dicts.size() == 0) {
            return;
        }
        selectedDict = dicts.get(0);
        adapter.setItems(dicts);

    }

    /**
     * 车辆类型选择回调
     */
    @Override
    public void onCarSelected(int position, Dict dict) {
        // The adapter is told the tapped position, and the entry is stored for the next step.
        adapter.setSelectedPosition(position);
        selectedDict = dict;
    }

    /**
     * 是否需要绑定ButterKnife
     */
    @Override
    public boolean needsButterKnife() {
        // Returning true makes BaseActivity bind recyclerview before initView runs, which initView
        // depends on.
        return true;
    }

    /**
     * 是否需要初始化eventbus
     */
    @Override
    public boolean needsEventBus() {
        // The activity never registers with EventBus, so handleEvent below is never reached.
        return false;
    }

    @OnClick({R.id.iv_back, R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                // Closes the top activity through ActivityStack instead of calling finish
                // directly.
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.bt_next://下一步
                if (selectedDict == null) {
                    ToastUtils.show(this, "暂无车辆类型选择", 1000);
                    return;
                }
                Intent intent = new Intent(CarAuthenticationActivity.this, CarAuthenticationStepActivity.class);
                // Only the selected entry's code is passed on, under the key "code".
                intent.putExtra("code", selectedDict.getCode());
                startActivity(intent);
                break;
        }
    }

    /**
     * 异常回调显示
     */
    @Override
    public void onError(int errorCode, String errorMessage) {
        // Errors are only shown as a one-second toast; the list stays as it was.
        ToastUtils.show(this, errorMessage, 1000);
    }

    /**
     * EventMessage
     *
     * @param event 事件
     */
    @Override
    public void handleEvent(EventMessage event) {

    }

    @Override
    public MvpView getView() {
        // Returns this activity as the MvpView for the presenter.
        return this;
    }
}
