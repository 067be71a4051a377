/*
 * Shows nearby stations on a map and in a filterable list, and opens a station's pay screen only
 * when the station lies within an allowed distance. LocationHelper delivers positions to
 * onLocationResult, which stores the latitude and longitude strings that every search uses, and
 * the first result also requests the type list. showOilDictList builds the distance and type
 * drop-down menus and the station list, then runs the first search. Later searches come from a
 * menu pick, a keyword edit or the search button, and all of them use distanceIndex and typeIndex.
 * showOilStation redraws the list and markers, while showOilDict sets distanceLimit, which
 * onStationClicked checks.
 */
package pj.calvafen.yuefushihua.ui.activity;

import androidx.annotation.NonNull;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.yyydjk.library.DropDownMenu;

import contract.OilStationContract2;

import event.EventMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.OilStation;
import pj.calvafen.yuefushihua.mvp.frame.MvpActivity;
import pj.calvafen.yuefushihua.mvp.presenter.OilStationPresenter3;
import pj.calvafen.yuefushihua.ui.adapter.DropMenuAdapter;
import pj.calvafen.yuefushihua.ui.adapter.OilStationAdapter2;
import pj.calvafen.yuefushihua.utils.ActivityNavigator;
import pj.calvafen.yuefushihua.utils.ActivityStack;
import pj.calvafen.yuefushihua.utils.LocationHelper;
import pj.calvafen.yuefushihua.utils.Logger;
import pj.calvafen.yuefushihua.utils.ToastUtils;

import base.MvpView;

public class FlashPayActivity extends MvpActivity<OilStationPresenter3> implements OilStationContract2.View2,
        OilStationAdapter2.OnOilStationClickListener, BaseActivity.PermissionResultListener, TencentMap.OnMarkerClickListener, LocationHelper.LocationCallback {
    @BindView(R.id.et_searrch_oil)
    EditText etSearchOil;
    @BindView(R.id.drop_down_menu)
    DropDownMenu dropDownMenu;
    private String[] tabTitles;
    List<View> popupViews = new ArrayList<>();//下拉popView
    private String[] distanceLabels = {"6km以内", "10km以内", "15km以内", "20km以内", "50km以内", "500km以内",};//距离
    /**
     * Metres, index-aligned with distanceLabels, so "6km以内" pairs with "6000".
     */
    private String[] distanceValues = {"6000", "10000", "15000", "20000", "50000", "500000"};//距离值
    private String[] typeNames;//类型
    /**
     * Empty until showOilDictList fills it, and the keyword handlers return early while it is
     * empty because typeValues[typeIndex] would fail.
     */
    private String[] typeValues = {};//类型值
    /**
     * Starts at 6 - 1 = 5, so the first search uses "500km以内" and "500000".
     */
    private int distanceIndex = distanceLabels.length - 1;//选择距离项的位置
    private int typeIndex = 0;//选择类型的位置
    private DropMenuAdapter distanceAdapter;
    private DropMenuAdapter typeAdapter;
    private OilStationAdapter2 stationAdapter;
    private RecyclerView stationList;
    private MapView mapView;
    private TencentMap map;
    private LocationHelper locationHelper;
    /**
     * Cleared after the first location result, so the type list is requested only once.
     */
    private boolean firstLocate = true;
    private String[] deniedPermissions;
    /**
     * All six permissions are requested together, but onPermissionsResult checks only the two
     * location ones.
     */
    protected String[] requiredPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA};
    private static final int LOCATION_PERMISSION_REQUEST = 0;
    /**
     * Null until onLocationResult stores the first position as text.
     */
    private String latitude, longitude;
    private Marker locationMarker;
    /**
     * Holds the markers from the latest showOilStation call so the next call can remove them.
     */
    private List<Marker> stationMarkers = new ArrayList<>();
    /**
     * Stays 0 until showOilDict sets it, and at 0 every station with a positive distance is
     * refused.
     */
    private double distanceLimit = 0;//闪付距离

    @Override
    public int getLayoutId() {
        return R.layout.activity_flashpay;
    }

    @Override
    public void initData() {

    }

    /**
     * Creates locationHelper and registers this activity as its callback and as the map's
     * marker-click listener, so it has to run before any call to startLocationUpdates.
     */
    private void initMap() {
        locationHelper = new LocationHelper();
        locationHelper.setListener(this);
        map = mapView.getMap();
        map.setOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {

            }
        });
        map.setOnMarkerClickListener(this);
    }

    /**
     * Builds the distance list and then the type list, in the same order as tabTitles, with a
     * RecyclerView as the menu's content. It needs tabTitles and typeNames already set, and it
     * leaves stationList without a layout manager or adapter, which showOilDictList adds
     * afterwards.
     */
    @SuppressLint("WrongConstant")
    private void initDropDownMenu() {
        //init distanceMenu
        final ListView distanceView = new ListView(this);
        distanceAdapter = new DropMenuAdapter(this, Arrays.asList(distanceLabels));
        distanceView.setDividerHeight(0);
        distanceView.setAdapter(distanceAdapter);
        // The highlighted distance row follows distanceIndex, while the type menu starts at row 0,
        // as typeIndex does.
        distanceAdapter.setSelectedIndex(distanceIndex);

        //init typeMenu
        final ListView typeView = new ListView(this);
        typeAdapter = new DropMenuAdapter(this, Arrays.asList(typeNames));
        typeView.setDividerHeight(0);
        typeView.setAdapter(typeAdapter);
        typeAdapter.setSelectedIndex(0);

        //init popupViews
        popupViews.add(distanceView);
        popupViews.add(typeView);

        //add item click event
        distanceView.setOnItemClickListener((parent, view, position, id) -> onDistanceSelected(parent, view, position, id));
        typeView.setOnItemClickListener((parent, view, position, id) -> onTypeSelected(parent, view, position, id));

        //init content stationList
        stationList = new RecyclerView(this);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        stationList.setLayoutParams(params);
        stationList.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //init dropdownview
        dropDownMenu.setDropDownMenu(Arrays.asList(tabTitles), popupViews, stationList);
    }

    /**
     * Updates the highlight, the tab text and distanceIndex, then searches with an empty keyword
     * and the current type, ignoring the search box; for example, position 2 shows "15km以内" and
     * sends "15000".
     */
    private void onDistanceSelected(AdapterView parent, View view, int position, long id) {
        distanceAdapter.setSelectedIndex(position);
        dropDownMenu.setTabText(distanceLabels[position]);
        distanceIndex = position;
        dropDownMenu.closeMenu();
        presenter.submitOilStationOrder(1,
                1000,
                "",
                "1",
                latitude,
                longitude,
                distanceValues[distanceIndex] + "",
                typeValues[typeIndex],
                "");
        showLoading();
    }

    /**
     * Works like onDistanceSelected for the type menu: the distance stays the same and
     * typeValues[position] is sent.
     */
    private void onTypeSelected(AdapterView parent, View view, int position, long id) {
        typeAdapter.setSelectedIndex(position);
        dropDownMenu.setTabText(typeNames[position]);
        typeIndex = position;
        dropDownMenu.closeMenu();
        presenter.submitOilStationOrder(1,
                1000,
                "",
                "1",
                latitude,
                longitude,
                distanceValues[distanceIndex] + "",
                typeValues[typeIndex],
                "");
        showLoading();
    }

    @Override
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUEST:
                // Checks the location permissions, not grantResults. If either is still
                // missing, a toast is shown and location updates never start.
                boolean allPermissionsGranted = hasAllPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION});
                if (!allPermissionsGranted) {
                    Toast.makeText(FlashPayActivity.this, "您拒绝了定位权限，该功能无法使用！", Toast
                            .LENGTH_SHORT).show();
                } else {
                    locationHelper.startLocationUpdates(this);
                }
                break;
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        dismissLoading();
        ToastUtils.show(this, msg, 1000);
    }

    @Override
    public void showOilStation(OilStation station) {
        // Replaces the list contents, shows the total count in the search hint, and reuses one
        // icon for both the own-location style and every station marker.
        dismissLoading();
        stationAdapter.setShowEval(station.getShowEva() == 1);
        stationAdapter.setItems(station.getList());
        etSearchOil.setHint("搜索附近" + station.getCount() + "个特权加油站");
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.ico_location_n));
        myLocationStyle.icon(descriptor);
        map.setMyLocationStyle(myLocationStyle);
        //显示油站标注
        for (Marker stationMarker : stationMarkers) {
            stationMarker.remove();
        }
        stationMarkers.clear();
        // A null or empty list leaves the map with no station markers.
        if (station.getList() != null && station.getList().size() != 0) {
            for (int i = 0; i < station.getList().size(); i++) {
                double txlat = station.getList().get(i).getTxlat();
                double txlng = station.getList().get(i).getTxlng();
                stationMarkers.add(map.addMarker(new MarkerOptions()
                        .position(new LatLng(txlat, txlng))
                        .title(station.getList().get(i).getName())
                        .icon(descriptor)));
            }
        }
    }

    @Override
    public void showOilDict(Dict dict) {
        if (!TextUtils.isEmpty(dict.getValue())) {
            distanceLimit = Double.parseDouble(dict.getValue());
            if (MyApplication.user != null && !TextUtils.isEmpty(MyApplication.user.getPayDistance())) {
                double selfLimit = Double.parseDouble(MyApplication.user.getPayDistance());
                if (selfLimit > distanceLimit) {
                    distanceLimit = selfLimit;
                }
            }
        } else {
            if (MyApplication.user != null && !TextUtils.isEmpty(MyApplication.user.getPayDistance())) {
                distanceLimit = Double.parseDouble(MyApplication.user.getPayDistance());
            }
        }
        Logger.debug("Tag", "jl: " + distanceLimit);
    }

    @Override
    public void onStationClicked(OilStation.ListBean station, int position) {
        if (Double.valueOf(station.getDistance()) > distanceLimit) {
            ToastUtils.show(this, distanceLimit + "米以外无法闪付", 1000);
        } else {
            ActivityNavigator.startActivityWithEntity(this, FlashPayStationActivity.class, station);
        }
    }

    @Override
    public MvpView getView() {
        return this;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        etSearchOil.setText(marker.getTitle());
        return true;
    }

    @Override
    public void onLocationResult(String address, double latitude, double longitude, TencentLocation tencentLocation) {
        Logger.debug("TX", "callBack address: " + address);
        this.latitude = "" + latitude;
        this.longitude = "" + longitude;
        LatLng latLng = new LatLng(latitude, longitude);
        map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        if (locationMarker != null) {
            locationMarker.remove();
        }
        locationMarker = map.addMarker(new MarkerOptions(latLng));
        // Later results only move the map and marker, so the menus are built once.
        if (firstLocate) {
            presenter.loadOilStationDetail("oil_type");
            firstLocate = false;
        }
    }

    @Override
    public void onLocationFailed() {
        Logger.debug("TX", "locationError");
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).
                fitsSystemWindows(true)
                .statusBarColor(R.color.theme_color)
                .init();//状态栏设置
        setPermissionResultListener(this);
        deniedPermissions = filterUngrantedPermissions(requiredPermissions);
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            requestAppPermissions(deniedPermissions, LOCATION_PERMISSION_REQUEST);
        } else {
            locationHelper.startLocationUpdates(this);
        }
        presenter.loadOilStation("SFJLYZSZ");
        etSearchOil.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Before the type list arrives there is nothing to index, so edits are ignored.
                if (typeValues.length == 0) {
                    return;
                }
                String keyWord = s.toString();
                // Searches on every edit with the untrimmed text and no loading indicator, unlike
                // the search button, which trims the text and shows one.
                presenter.submitOilStationOrder(1,
                        1000,
                        keyWord,
                        "1",
                        latitude,
                        longitude,
                        distanceValues[distanceIndex] + "",
                        typeValues[typeIndex],
                        "");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back reaches super only when isShowing() returns false; otherwise closeMenu() handles the press.
        if (dropDownMenu.isShowing()) {
            dropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = (MapView) findViewById(R.id.mapView);
        initMap();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if (locationHelper != null) {
            locationHelper.stopLocationUpdates();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public boolean needsButterKnife() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {

    }

    @OnClick({R.id.iv_back, R.id.iv_deleteAll, R.id.tv_search_oil})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStack.getInstance().finishTop();
                break;
            case R.id.iv_deleteAll:
                // Clearing the text also fires the TextWatcher, which searches with an empty
                // keyword.
                etSearchOil.setText("");
                break;
            case R.id.tv_search_oil:
                if (typeValues.length == 0) {
                    // The button is ignored until typeValues is filled, for the same indexing
                    // reason as the TextWatcher.
                    break;
                }
                String keyWord = etSearchOil.getText().toString().trim();
                presenter.submitOilStationOrder(1,
                        1000,
                        keyWord,
                        "1",
                        latitude,
                        longitude,
                        distanceValues[distanceIndex] + "",
                        typeValues[typeIndex],
                        "");
                showLoading();
                break;
        }
    }

    @Override
    public void showOilDictList(List<Dict> oilDictList) {
        dismissLoading();
        typeNames = new String[oilDictList.size()];
        typeValues = new String[oilDictList.size()];
        for (int i = 0; i < oilDictList.size(); i++) {
            typeNames[i] = oilDictList.get(i).getName();
            typeValues[i] = oilDictList.get(i).getValue();
        }
        // The tabs start with the current distance label and the first type name, matching
        // distanceIndex and typeIndex 0.
        tabTitles = new String[]{distanceLabels[distanceIndex], typeNames[0]};
        initDropDownMenu();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置RecyclerView的线性布局方向
        //加载recyclerview布局
        stationList.setLayoutManager(linearLayoutManager);
        stationAdapter = new OilStationAdapter2(this);
        stationList.setAdapter(stationAdapter);
        stationAdapter.setListener(this);
        //获取全部油站
        presenter.submitOilStationOrder(1,
                1000,
                "",
                "1",
                latitude,
                longitude,
                distanceValues[distanceIndex] + "",
                typeValues[typeIndex], "");
    }
}
