/*
 * Wraps the Tencent location SDK with this object as the SDK listener. requestSingleLocation asks
 * for one fix and startLocationUpdates asks for continuous fixes; both report results through
 * onLocationChanged, which passes the coordinates and address to the LocationCallback or reports
 * failure. setListener has to be called before either request, since registration failures and
 * error callbacks call the listener directly. stopLocationUpdates unregisters, and createMarker
 * separately builds map marker options.
 */
package pj.calvafen.yuefushihua.utils;

import android.content.Context;
import android.os.Looper;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

/**
 * 腾讯地图定位助手
 */
public class LocationHelper implements TencentLocationListener {
    public static final String TAG = "TX";
    
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    private boolean shouldRetry = false;
    /**
     * Set only through setListener. Every failure path and result path calls it without a null
     * check.
     */
    private LocationCallback listener;


    public interface LocationCallback {
        /**
         * 定位结果
         *
         * @param address   地址
         * @param latitude
         * @param longitude
         */
        void onLocationResult(String address, double latitude, double longitude, TencentLocation location);

        void onLocationFailed();
    }

    /**
     * Only builds the options; the caller adds the marker to a map. The 0.5, 0.5 anchor puts the
     * icon's centre on the point.
     */
    public MarkerOptions createMarker(String name, double latitude, double longitude, int resId) {
        // 创建一个Marker配置对象
        MarkerOptions markerOptions = new MarkerOptions();
        // 设置Marker的定位图标
        markerOptions.icon(BitmapDescriptorFactory.fromResource(resId));
        // 设置Marker经纬度
        LatLng latLng = new LatLng(latitude, longitude);
        markerOptions.position(latLng);
        // 设置Marker消息
        markerOptions.title(name);
        // 设置Marker的锚点为图标中心
        markerOptions.anchor(0.5f, 0.5f);
        return markerOptions;
    }


    public void requestSingleLocation(Context ctx) {
        locationRequest = TencentLocationRequest.create();
        locationManager = TencentLocationManager.getInstance(ctx);
        // Passing the main looper makes the SDK deliver onLocationChanged on the UI thread.
        int error = locationManager.requestSingleFreshLocation(locationRequest, this, Looper.getMainLooper());
        // 0 means the listener was registered; otherwise no fix will come, and the callback is
        // told so.
        if (error == 0) {
            Logger.debug(TAG, "注册位置监听器成功！");
        } else {
            Logger.debug(TAG, "注册位置监听器失败！");
            listener.onLocationFailed();
        }

    }


    public void startLocationUpdates(Context ctx) {
        locationRequest = TencentLocationRequest.create();
        // 设置定位请求参数
        locationRequest.setRequestLevel(3);
        // 注册监听器
        locationManager = TencentLocationManager.getInstance(ctx);
        // Continuous updates keep calling onLocationChanged for every fix until
        // stopLocationUpdates removes them.
        int error = locationManager.requestLocationUpdates(locationRequest, this);
        if (error == 0) {
            Logger.debug(TAG, "注册位置监听器成功！");
        } else {
            Logger.debug(TAG, "注册位置监听器失败！");
            listener.onLocationFailed();
        }
    }

    /**
     * 停止定位，释放监听器
     */
    public void stopLocationUpdates() {
        // Does nothing when neither request method has run, and it keeps the callback set by
        // setListener.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }


    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Only ERROR_OK with a non-null location reaches onLocationResult. An OK status with a
        // null location is dropped without calling either callback method.
        if (error == TencentLocation.ERROR_OK) {
            if (tencentLocation != null) {
                double latitude = tencentLocation.getLatitude();
                double longitude = tencentLocation.getLongitude();
                // String.valueOf turns a null address into the text "null" rather than passing
                // null.
                String address = String.valueOf(tencentLocation.getAddress());
                listener.onLocationResult(address, latitude, longitude, tencentLocation);
            }
        } else {
            // 定位失败
            Logger.debug(TAG, "location Error, ErrCode:" + error);
            //重试
            if (shouldRetry && locationManager != null) {
                // 注册监听器
                locationManager.requestLocationUpdates(locationRequest, this);
            } else {
                listener.onLocationFailed();
            }

        }
    }

    /**
     * Status changes from the SDK are ignored.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }


    public void setListener(LocationCallback listener) {
        this.listener = listener;
    }
    
}
