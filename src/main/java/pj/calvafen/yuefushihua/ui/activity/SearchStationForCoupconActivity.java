/*
 * Lets the user pick a fuel station for a coupon. The activity locates the device, then loads
 * pages of stations through OilStationPresenter, filtered by keyword, coordinates and city. When a
 * station is tapped, it returns that station to the caller with result code 1402 together with the
 * incoming coupon id. loadMode is shared between the code that triggers requests and the
 * callbacks. A value of 0 means a fresh first page that replaces the list, and 1 means the next
 * page, which is appended. showError also reads loadMode to decide whether to roll the page number
 * back. Location updates start in initView and when the city label is tapped, and they stop in
 * onDestroy.
 */
package pj.calvafen.yuefushihua.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.map.geolocation.TencentLocation;

import contract.SearchStationView;

import base.MvpView;

import event.EventMessage;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.OilStation;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.OilStationPresenter;
import pj.calvafen.yuefushihua.ui.adapter.StationAdapter;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.LocationHelper;
import pj.calvafen.yuefushihua.utils.ToastUtils;

public class SearchStationForCoupconActivity extends MvpActivity<OilStationPresenter> implements SearchStationView.SearchStationCallback, StationAdapter.OnStationClickListener {
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private StationAdapter stationAdapter;
    /**
     * These strings are filled only by a location fix and stay null until then, so a search made
     * before the first fix sends null coordinates and a null city.
     */
    private String city, latitude, longitude;
    /**
     * page counts from 1, and pageSize stays fixed at 15. loadMode is 0 for a request that
     * replaces the list and 1 for a load-more request that appends.
     */
    private int page = 1, pageSize = 15, loadMode;
    private LocationHelper locationHelper;
    private String couponId = "";

    @Override
    public MvpView getView() {
        return this;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();
        // This overwrites the "" default with the "couponID" extra, which is null when the extra
        // is absent; the value is passed back unchanged on selection.
        couponId = getIntent().getStringExtra("couponID");
        // initLocation must run first, because it creates the locationHelper that the next line
        // uses.
        initLocation();
        locationHelper.startLocationUpdates(this);
        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts at page 1 in replace mode. The keyword is sent untrimmed
                // here, while the other search paths trim it.
                page = 1;
                loadMode = 0;
                presenter.loadStation(page, pageSize, s.toString(), "1", latitude, longitude, "", "", city);
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(llm);
        //禁止下拉刷新
        recyclerview.setPullRefreshEnabled(false);
        stationAdapter = new StationAdapter(this);
        recyclerview.setAdapter(stationAdapter);
        stationAdapter.setOnStationClickListener(this);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                loadMode = 1;
                // Pre-increment advances the page before the request, for example from 1 to 2. If
                // the request fails, showError decrements it, so the next load-more asks for page
                // 2 again.
                presenter.loadStation(++page, pageSize, etKeyword.getText().toString().trim(), "1", latitude, longitude,"", "", city);
            }

            @Override
            public void onRefresh() {

            }
        });
    }

    private void initLocation() {
        locationHelper = new LocationHelper();
        locationHelper.setListener(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationResult(String address, double latitude, double longitude, TencentLocation location) {
                // Concatenation turns each double into its decimal string, for example 23.1 into
                // "23.1".
                SearchStationForCoupconActivity.this.latitude = latitude + "";
                SearchStationForCoupconActivity.this.longitude = longitude + "";
                city = location.getCity();
                tvCity.setText("当前城市: " + city);
                // Each fix restarts at page 1 and reloads, so re-locating by tapping the city
                // label refreshes the list for the new position.
                page = 1;
                loadMode = 0;
                presenter.loadStation(page, pageSize, etKeyword.getText().toString().trim(), "1",
                        SearchStationForCoupconActivity.this.latitude, SearchStationForCoupconActivity.this.longitude,
                        "", "", city);
            }

            @Override
            public void onLocationFailed() {
                // A failure keeps the previous coordinates and city, and the label invites a tap
                // that reruns startLocationUpdates.
                tvCity.setText("定位失败，点击重新定位！");
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.tv_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.tv_city:
                //重新定位
                locationHelper.startLocationUpdates(this);
                break;
            case R.id.iv_search:
                page = 1;
                loadMode = 0;
                presenter.loadStation(page, pageSize, etKeyword.getText().toString().trim(), "1", latitude, longitude, "", "", city);
                break;
        }
    }

    @Override
    public void showStations(OilStation station) {
        // loadMode was set by whichever trigger made this request, and it decides between
        // replacing and appending.
        if (loadMode == 0) {
            stationAdapter.setItems(station.getList());
            // A fresh first page turns load-more back on, in case an earlier empty result had
            // turned it off.
            recyclerview.setNoMore(false);
        } else {
            stationAdapter.addItems(station.getList());
            recyclerview.loadMoreComplete();
        }
        // A null or empty page marks the list as finished; for example, a search with zero matches
        // disables load-more until the next fresh search.
        if (station.getList() == null || station.getList().size() == 0)
            recyclerview.setNoMore(true);
    }

    @Override
    public void showError(int code, String message) {
        // Only the load-more path calls recyclerview.loadMoreComplete(), matching showStations.
        if (loadMode == 1) {
            recyclerview.loadMoreComplete();
            // This undoes the pre-increment from onLoadMore, so a failed page 3 leaves page at 2.
            page--;
        }
        ToastUtils.show(this, message, 1000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stationforcoupon;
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
    public void handleEvent(EventMessage message) {

    }

    @Override
    public void onStationClick(int index, int stationId, String name) {
        Intent intent = new Intent();
        intent.putExtra("choose_station_id", stationId);
        intent.putExtra("choose_station_position", index);
        intent.putExtra("couponID", couponId);//优惠券ID
        intent.putExtra("stationName", name);
        //设置返回码和返回携带的数据
        setResult(1402, intent);
        //结束当前的activity的生命周期
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止定位，释放本页面
        if (locationHelper != null) {
            // Stopping the updates keeps later location callbacks from writing into this destroyed
            // activity's views.
            locationHelper.stopLocationUpdates();
        }
    }
}
