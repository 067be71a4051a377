/*
 * Shows one station's rating summary and a paged list of its reviews. The station id and name come
 * from the launching intent, and every request goes through presenter.submitEval with the current
 * page; refresh and load-more both reuse it. loadType records which kind of request is in flight.
 * showEval uses it to choose between replacing and appending the list and to know which loading
 * state to close. onFailure uses it to undo a failed load-more.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import contract.OilStationEvalContract;

import event.EventMessage;

import base.MvpView;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.OilStationEval;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.OilStationEvalPresenter;
import pj.calvafen.yuefushihua.ui.adapter.StationEvalAdapter;
import pj.calvafen.yuefushihua.ui.view.StarBar;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class StationEvallActivity extends MvpActivity<OilStationEvalPresenter> implements OilStationEvalContract.View2 {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_myd)
    TextView tvMyd;
    @BindView(R.id.tv_total_eval)
    TextView tvTotalEval;
    @BindView(R.id.tv_fw)
    TextView tvFw;
    @BindView(R.id.tv_ty)
    TextView tvTy;
    @BindView(R.id.tv_eval_total)
    TextView tvEvalTotal;
    @BindView(R.id.starBar)
    StarBar starBar;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private StationEvalAdapter evalAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_station_eval;
    }


    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();


        // -1 when the extra is missing; the value is sent to the presenter as is.
        int stationId = getIntent().getIntExtra("stationId", -1);
        String stationName = getIntent().getStringExtra("stationName");
        // If the name extra is missing, string concatenation shows the text "null" before the
        // suffix.
        tvTitle.setText(stationName + "评价");
        starBar.setIntegerMark(false);
        //recyclerview
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        evalAdapter = new StationEvalAdapter(this);
        recyclerview.setAdapter(evalAdapter);
        recyclerview.setEmptyView(findViewById(R.id.rl_empty));
        findViewById(R.id.rl_empty).setOnClickListener(view -> retryLoad(view));
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and marks the result to replace the list.
                page = 1;
                loadType = 0;
                presenter.submitEval(page, pageSize, stationId);
            }

            @Override
            public void onLoadMore() {
                // page advances before the request, and onFailure steps it back.
                page += 1;
                loadType = 1;
                presenter.submitEval(page, pageSize, stationId);
            }
        });
        // The first load counts as a refresh, so its result replaces the adapter's items.
        loadType = 0;
        presenter.submitEval(page, pageSize, stationId);
    }

    /**
     * 0 for a refresh or the first load, 1 for load-more. It is read by showEval and onFailure
     * after the request it describes.
     */
    private int loadType;

    @Override
    public void initData() {

    }

    /**
     * 刷新错误页面
     */
    private void retryLoad(View view) {
        recyclerview.refresh();
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }


    private int page = 1;
    /**
     * Ten reviews are asked for per request.
     */
    private int pageSize = 10;


    @Override
    public boolean needsEventBus() {
        return false;
    }


    @Override
    public void handleEvent(EventMessage event) {
    }


    /**
     * 显示油站评价信息
     */
    @Override
    public void showEval(OilStationEval eval) {
        // A null result leaves everything on screen unchanged.
        if (eval == null) {
            return;
        }
        tvTotalEval.setText(eval.getCnt() + "");
        // The average goes through its string form to get a float for the star bar, whatever
        // numeric type the getter returns.
        starBar.setStarMark(Float.parseFloat(String.valueOf(eval.getAVG_POINT())));//综合评分
        tvTy.setText(eval.getEX_POINT() + "");//体验评分
        tvFw.setText(eval.getSERVICE_POINT() + "");//服务评分
        tvMyd.setText(eval.getEFFICIENCY_POINT() + "");//满意度评分
        tvEvalTotal.setText(eval.getAVG_POINT() + "");//总评分

        // Refresh replaces the list and ends the pull indicator; load-more appends and ends the
        // footer.
        if (loadType == 0) {
            evalAdapter.setItems(eval.getList());
            recyclerview.refreshComplete();
        } else {
            evalAdapter.addItems(eval.getList());
            recyclerview.loadMoreComplete();
        }
        // Only an empty or missing page turns off further load-more; a page shorter than pageSize
        // does not.
        if (eval.getList() == null || eval.getList().size() == 0) {
            recyclerview.setNoMore(true);
        }


    }

    @Override
    public void onFailure(int code, String message) {
        if (loadType == 0) {
            recyclerview.refreshComplete();
        } else {
            // Steps back the page advanced in onLoadMore, so the next load-more asks for the same
            // page again. For example, if page 3 fails, page goes back to 2 and the next attempt
            // asks for 3.
            page -= 1;
            recyclerview.loadMoreComplete();
        }
        ToastUtils.showToast(this, message, 1000);
    }


    @Override
    public MvpView getView() {
        return this;
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
        }
    }
}
