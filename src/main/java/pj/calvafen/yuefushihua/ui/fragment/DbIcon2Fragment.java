/*
 * Shows fuel stations on an embedded map beside a searchable list in a side drawer, and offers
 * navigation to a chosen station through external map apps. A one-shot location fix stores
 * latitude and longitude, centers the map and starts the first station query through the
 * presenter. showStations then fills the drawer list and adds one marker per station in the same
 * order, so list positions and marker indexes line up. Keyword edits and city picks query the
 * presenter again. Choosing a station, from the list or from its marker, highlights that marker,
 * centers the map on it and slides in a one-item popup card whose tap opens a dialog for picking a
 * navigation app.
 */
package pj.calvafen.yuefushihua.ui.fragment;

import androidx.annotation.Nullable;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.Projection;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import contract.OilStationContract;

import base.MvpView;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import pj.calvafen.yuefushihua.R;
import pj.calvafen.yuefushihua.entity.Dict;
import pj.calvafen.yuefushihua.entity.OilStation;
import pj.calvafen.yuefushihua.mvp.frame.MvpFragment;
import pj.calvafen.yuefushihua.mvp.presenter.OilStationPresenter2;
import pj.calvafen.yuefushihua.ui.adapter.CityMenuAdapter;
import pj.calvafen.yuefushihua.ui.adapter.OilStationAdapter;
import pj.calvafen.yuefushihua.ui.adapter.OilStationAdapter2;
import pj.calvafen.yuefushihua.ui.view.BaseDialog;
import pj.calvafen.yuefushihua.utils.Logger;
import pj.calvafen.yuefushihua.utils.LocationHelper;
import pj.calvafen.yuefushihua.utils.MapNavigator;
import pj.calvafen.yuefushihua.utils.ToastUtils;

/**
 * 导航
 */
public class DbIcon2Fragment extends MvpFragment<OilStationPresenter2> implements OilStationContract.View2, OilStationAdapter2.OnOilStationClickListener, OilStationAdapter.OnStationClickListener, LocationHelper.LocationCallback, TencentMap.OnMarkerClickListener {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_pop_oil)
    LinearLayout llPopOil;
    @BindView(R.id.rv_pop_oil)
    RecyclerView rvPopOil;

    /**
     * Map controller taken from mapView in initMap; marker, camera and projection calls all go
     * through it.
     */
    private TencentMap tencentMap;
    private boolean cityListExpanded = false;
    /**
     * Marker for the device's own position; showStations re-adds it after clearing the map so it
     * survives each reload.
     */
    private Marker locationMarker;
    private OilStationAdapter2 stationAdapter;
    private CityMenuAdapter cityAdapter;
    /**
     * Coordinates are kept as strings because they are passed straight to
     * presenter.loadOilStation; both stay null until the first location result arrives.
     */
    private String latitude;
    private String longitude;
    /**
     * Cleared to an empty string whenever a keyword search resets the city filter to the all
     * entry.
     */
    private String cityCode = "";
    /**
     * Holds one marker per entry of stations, at the same index, which onStationClicked relies on
     * when it looks up markers.get(position).
     */
    private List<Marker> markers = new ArrayList<>();
    private OilStationAdapter popOilAdapter;
    /**
     * The marker currently showing the highlighted icon; it is switched back to the normal icon
     * before another one is highlighted.
     */
    private Marker selectedMarker;
    /**
     * Last station list from the presenter; onMarkerClick indexes into it with the number parsed
     * from the marker title.
     */
    private List<OilStation.ListBean> stations;
    /**
     * When true, a text change runs a keyword search. onCityChosen sets it to false just before
     * clearing the text, so that one change is skipped, and afterTextChanged sets it back to true.
     */
    private boolean suppressSearch = true;
    private LocationHelper locationHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_db_icon_2;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Replays the drop-in animation for every station marker already on the map.
     */
    @Override
    protected void lazyLoad() {
        if (markers != null || markers.size() != 0) {
            for (int i = 0; i < markers.size(); ++i) {
                animateMarkerMove(markers.get(i));
            }
        }
    }

    /**
     * Builds the drawer, city menu, keyword search and popup card; the city dictionary is
     * requested here and shown later by showDictList.
     */
    @Override
    protected void updateUserState() {
        // A scrim color of 0 leaves the map visible behind the open drawer, and the lock mode
        // blocks swipe gestures, so only the tv_more button in onViewClicked opens or closes it.
        drawerLayout.setScrimColor(0);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        initCityList();
        presenter.loadDictList("csxz");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        stationAdapter = new OilStationAdapter2(getContext(), false);
        recyclerView.setAdapter(stationAdapter);
        stationAdapter.setListener(this);

        etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A typed keyword searches across all cities, so the city menu, label and cityCode
                // are reset to the all entry.
                if (suppressSearch) {
                    presenter.loadOilStation(1, 1000, s.toString(), "1", latitude, longitude, "", "", "");
                    cityAdapter.setSelectedIndex(0);
                    tvCity.setText("全部");
                    cityCode = "";
                }
                suppressSearch = true;
            }
        });

        // Vertical scrolling is turned off because the popup list only ever holds the single
        // selected station.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvPopOil.setLayoutManager(layoutManager2);
        popOilAdapter = new OilStationAdapter(getContext());
        rvPopOil.setAdapter(popOilAdapter);
        popOilAdapter.setOnStationClickListener(this);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.theme_color).init();
    }

    @Override
    protected boolean isButterKnifeEnabled() {
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventReceived(EventMessage eventMessage) {

    }

    @Override
    protected MvpView getMvpView() {
        return this;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // mapView is looked up in the activity's hierarchy before super.onViewCreated, and initMap
        // below needs it to be non-null.
        mapView = getActivity().findViewById(R.id.mapView);
        super.onViewCreated(view, savedInstanceState);
        initMap();
    }

    /**
     * Drops a marker from the top edge of the screen onto its real position over 800 ms. The start
     * point is the map coordinate at screen y = 0 with the marker's own screen x, and each frame
     * is scheduled on the main-thread Handler about 16 ms after the last.
     */
    private void animateMarkerMove(Marker marker) {
        Handler handler = new Handler();
        long durationMs = 800;
        long start = SystemClock.uptimeMillis();
        LatLng targetPos = marker.getPosition();
        Projection proj = tencentMap.getProjection();
        Point targetScreenPos = proj.toScreenLocation(targetPos);
        LatLng startLatLng = proj.fromScreenLocation(new Point(targetScreenPos.x, 0));

        // AccelerateInterpolator with its default factor returns the square of the input. At 400
        // ms the fraction is 0.5 and t is 0.25, so the marker has covered a quarter of the way and
        // speeds up toward the end.
        Interpolator interpolator = new AccelerateInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // Clamping the fraction at 1 makes the last frame land exactly on the target even
                // if the frame runs late.
                float t = interpolator.getInterpolation(Math.min(1f, (float) elapsed / durationMs));
                double lng = t * targetPos.longitude + (1 - t) * startLatLng.longitude;
                double lat = t * targetPos.latitude + (1 - t) * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));

                // Stops rescheduling once t reaches 1, which ends the animation.
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    /**
     * The map view has to receive the fragment's pause, resume and destroy calls itself.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * Highlights the tapped station marker, centers on it and shows the station in the popup card.
     * It returns false, so the click is not consumed, when the marker has no title or no station
     * list has arrived yet.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getTitle() == null || stations == null) {
            return false;
        }
        if (selectedMarker != null) {
            selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ico_location_n));
        }
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ico_location_y));
        tencentMap.moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        selectedMarker = marker;

        List<OilStation.ListBean> list = new ArrayList<>();
        // Station markers carry their list index as title (i + "" in showStations); that index
        // selects the matching entry of stations.
        list.add(stations.get(Integer.parseInt(marker.getTitle())));
        popOilAdapter.setItems(list);
        llPopOil.setVisibility(View.VISIBLE);
        llPopOil.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.pop_in));
        return true;
    }

    private void initMap() {
        locationHelper = new LocationHelper();
        locationHelper.setListener(this);
        tencentMap = mapView.getMap();
        tencentMap.setOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                Logger.debug("Tx", "地图渲染成功");
            }
        });

        tencentMap.setOnMarkerClickListener(this);

        // The result arrives in onLocationResult, or in onLocationFailed, which does nothing, so
        // no station query runs without a fix.
        locationHelper.requestSingleLocation(getContext());
    }

    private void initCityList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCity.setLayoutManager(layoutManager);

        cityAdapter =  new CityMenuAdapter(getContext());
        rvCity.setAdapter(cityAdapter);

        cityAdapter.setOnCityClickListener((index, title, code) -> onCityChosen(index, title, code));
    }

    /**
     * Applies a city chosen from the menu. It updates the label and cityCode, clears the keyword,
     * collapses the menu and queries stations by city title, where the all entry sends an empty
     * filter.
     */
    private void onCityChosen(int index, String title, String code) {
        cityAdapter.setSelectedIndex(index);
        tvCity.setText(title);
        this.cityCode = code;
        // Setting the flag to false before setText("") stops the text watcher from running its
        // keyword-only search, which would otherwise reset the city just chosen.
        suppressSearch = false;
        etKeyword.setText("");

        rvCity.setVisibility(View.GONE);
        tvCity.setTextColor(getContext().getResources().getColor(R.color.text_normal));
        ivArrow.setImageResource(R.drawable.ico_more_down);
        cityListExpanded = false;

        presenter.loadOilStation(1, 1000, "", "1", latitude, longitude, "", "", title.equals("全部") ? "" : title);
    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Same marker drop-in replay as lazyLoad, run each time the fragment becomes visible again.
     */
    @Override
    protected void onUserVisible() {
        if (markers != null || markers.size() != 0) {
            for (int i = 0; i < markers.size(); ++i) {
                animateMarkerMove(markers.get(i));
            }
        }
    }

    @Override
    public void showDictList(List<Dict> list) {
        cityAdapter.setItems(list);
    }

    /**
     * Replaces the drawer list and rebuilds every station marker from the new result.
     */
    @Override
    public void showStations(OilStation listBean) {
        stations = listBean.getList();
        stationAdapter.setItems(listBean.getList());
        if (markers != null || markers.size() != 0) {
            // tencentMap.clear() removes the own-location marker too, so its position is saved
            // first and a fresh marker is added back at that position.
            LatLng ownPos = locationMarker != null ? locationMarker.getPosition() : null;
            tencentMap.clear();
            markers.clear();
            if (ownPos != null) {
                locationMarker = tencentMap.addMarker(new MarkerOptions(ownPos));
            }
        }

        if (listBean.getList() != null && listBean.getList().size() != 0) {
            for (int i = 0; i < listBean.getList().size(); ++i) {
                double lat = listBean.getList().get(i).getTxlat();
                double lng = listBean.getList().get(i).getTxlng();
                // Marker i matches list entry i, and its title i + "" is parsed back in
                // onMarkerClick. Example: the third station gets title "2" and markers.get(2).
                Marker marker = tencentMap.addMarker(locationHelper.createMarker(i + "", lat, lng, R.drawable.ico_location_n));
                markers.add(marker);
            }
        }
    }

    @Override
    public void showError(int code, String message) {
        ToastUtils.show(getContext(), message, 1000);
    }

    /**
     * Stores the fix as strings, centers the map and replaces any older own-location marker, then
     * loads stations for the new position with no keyword or city filter.
     */
    @Override
    public void onLocationResult(String address, double lat, double lng, TencentLocation location) {
        latitude = lat + "";
        longitude = lng + "";
        LatLng latLng = new LatLng(lat, lng);

        tencentMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        if (locationMarker != null) {
            locationMarker.remove();
        }
        locationMarker = tencentMap.addMarker(new MarkerOptions(latLng));
        presenter.loadOilStation(1, 1000, "", "1", latitude, longitude, "", "", "");
    }

    @Override
    public void onLocationFailed() {

    }

    /**
     * Handles three buttons: toggling the drawer, expanding or collapsing the city menu, and
     * closing the popup card.
     */
    @OnClick({R.id.tv_more, R.id.ll_city, R.id.ll_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);

                    // Opening the drawer also hides an open popup card. The layout is set to GONE
                    // only when the pop_out animation ends, so the animation stays visible while
                    // it plays.
                    if (llPopOil.getVisibility() == View.VISIBLE) {
                        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_out);
                        llPopOil.startAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                llPopOil.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                }
                break;
            case R.id.ll_city:
                // cityListExpanded tracks the menu state, so each tap flips the visibility, the
                // label color and the arrow icon together.
                if (!cityListExpanded) {
                    rvCity.setVisibility(View.VISIBLE);
                    tvCity.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                    ivArrow.setImageResource(R.drawable.ico_more_highlight);
                    cityListExpanded = true;
                } else {
                    rvCity.setVisibility(View.GONE);
                    tvCity.setTextColor(getContext().getResources().getColor(R.color.text_normal));
                    ivArrow.setImageResource(R.drawable.ico_more_down);
                    cityListExpanded = false;
                }
                break;
            case R.id.ll_close:
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pop_out);
                llPopOil.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llPopOil.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Tapping the popup card opens a dialog with one option per external navigation app and a
     * cancel button.
     */
    @Override
    public void onStationClick(OilStation.ListBean station) {
        BaseDialog mDialog = new BaseDialog(getActivity(), R.layout.dialog_map, true);
        TextView tvGaode = (TextView) mDialog.getView(R.id.gaode_map);
        TextView tvBaidu = (TextView) mDialog.getView(R.id.baidu_map);
        TextView tvTencent = (TextView) mDialog.getView(R.id.tencent_map);
        TextView tvCancel = (TextView) mDialog.getView(R.id.tv_cancel);

        tvCancel.setOnClickListener(view -> closeDialog(mDialog, view));

        tvGaode.setOnClickListener(view -> navigateByAmap(station, mDialog, view));

        tvBaidu.setOnClickListener(view -> navigateByBaidu(station, mDialog, view));

        tvTencent.setOnClickListener(view -> navigateByTencent(station, mDialog, view));

        mDialog.showDialog();
    }

    private static void closeDialog(BaseDialog mDialog, View view) {
        mDialog.dismissDialog();
    }

    /**
     * Opens the external app with the station's coordinates and name as destination, passing 0, 0
     * and null for the start. The dialog closes only on success; if the app is missing, a toast is
     * shown and the dialog stays open.
     */
    private void navigateByAmap(OilStation.ListBean station, BaseDialog mDialog, View view) {
        if (MapNavigator.isAmapInstalled()) {
            MapNavigator.openAmap(getActivity(), 0, 0, null,
                    station.getTxlat(), station.getTxlng(), station.getName());

            mDialog.dismissDialog();
        } else {
            ToastUtils.show(getActivity(), "尚未安装高德地图", 1000);
        }
    }

    private void navigateByBaidu(OilStation.ListBean station, BaseDialog mDialog, View view) {
        if (MapNavigator.isBaiduMapInstalled()) {
            MapNavigator.openBaiduMap(getActivity(), 0, 0, null,
                    station.getTxlat(), station.getTxlng(), station.getName());

            mDialog.dismissDialog();
        } else {
            ToastUtils.show(getActivity(), "尚未安装百度地图", 1000);
        }
    }

    private void navigateByTencent(OilStation.ListBean station, BaseDialog mDialog, View view) {
        if (MapNavigator.isTencentMapInstalled()) {
            MapNavigator.openTencentMap(getActivity(), 0, 0, null,
                    station.getTxlat(), station.getTxlng(), station.getName());

            mDialog.dismissDialog();
        } else {
            ToastUtils.show(getActivity(), "尚未安装腾讯地图", 1000);
        }
    }

    /**
     * Selecting a row in the drawer list closes the drawer and applies the same highlight, center
     * and popup steps as onMarkerClick.
     */
    @Override
    public void onStationClicked(OilStation.ListBean station, int position) {
        if (selectedMarker != null) {
            selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ico_location_n));
        }
        // position indexes markers directly, which holds because showStations adds the markers in
        // list order.
        Marker marker = markers.get(position);
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ico_location_y));
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        tencentMap.moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        selectedMarker = marker;

        List<OilStation.ListBean> list = new ArrayList<>();
        list.add(station);
        popOilAdapter.setItems(list);
        llPopOil.setVisibility(View.VISIBLE);
        llPopOil.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.pop_in));
    }
}
