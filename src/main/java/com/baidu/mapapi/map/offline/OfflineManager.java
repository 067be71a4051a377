/*
 * Wraps the offline core singleton. init sets up the SDK environment, obtains the core and
 * registers an event listener that forwards events to the caller's callback; release tears all of
 * this down. In between, the query methods convert core records into info objects, and start,
 * remove, canStart and canPause pass city ids to the core. canStart and canPause first look up the
 * city's entry in the download list. Every method except canStart and canPause uses the core
 * without a null check, so init must have returned true first.
 */
package com.baidu.mapapi.map.offline;

import com.baidu.mapsdkplatform.comapi.map.OfflineCityItem;
import com.baidu.mapsdkplatform.comapi.map.OfflineCore;
import com.baidu.mapsdkplatform.comapi.map.ProvinceData;
import com.baidu.mapsdkplatform.comapi.map.SdkEnvironment;

import java.util.ArrayList;

/**
 * 离线下载管理类
 */

public class OfflineManager {

    private static final String TAG = "c";

    /**
     * Status codes compared against a city entry's status in canStart.
     */
    public static final int STATE_NONE = 0;


    public static final int STATE_DOWNLOADING = 2;


    public static final int STATE_PAUSED = 4;


    public static final int STATE_UNZIPPING = 6;

    /**
     * Set in init and read by OfflineEventListener whenever a core event arrives.
     */
    OfflineCallback callback;
    /**
     * Core singleton, assigned only in init and null until then.
     */
    OfflineCore offlineManager;

    public OfflineManager() {
    }

    public void release() {
        // Teardown runs the reverse way from init: the core first, then the SDK environment that
        // init started.
        offlineManager.setMode(0);
        offlineManager.setListener(null);
        offlineManager.destroy();
        SdkEnvironment.uninit();
    }

    public ArrayList<CityInfo> getCities() {
        // Returns null when the core has no list; otherwise returns one entry per core item, in
        // the core's order.
        ArrayList<OfflineCityItem> cities = offlineManager.getCityItems();
        if (cities == null) {
            return null;
        }
        ArrayList<CityInfo> list = new ArrayList<>();
        for (OfflineCityItem item : cities) {
            list.add(OfflineInfoConverter.toCityInfo(item.getInfo()));
        }
        return list;
    }

    public ArrayList<ProvinceInfo> getProvinceList() {
        ArrayList<ProvinceData> list = offlineManager.getProvinces();
        if (list == null) {
            return null;
        }
        ArrayList<ProvinceInfo> result = new ArrayList<>();
        for (ProvinceData data : list) {
            result.add(OfflineInfoConverter.toProvinceInfo(data));
        }
        return result;
    }

    public ArrayList<ProvinceInfo> getNationalList() {
        ArrayList<ProvinceData> list = offlineManager.getNationalProvinces();
        if (list == null) {
            return null;
        }
        ArrayList<ProvinceInfo> result = new ArrayList<>();
        for (ProvinceData data : list) {
            result.add(OfflineInfoConverter.toProvinceInfo(data));
        }
        return result;
    }

    /**
     * 获得城市离线地图信息
     *
     * @param cityID 城市 id
     * @return CityInfo 城市离线地图信息
     */
    public CityInfo getCity(int cityID) {
        OfflineCityItem item = offlineManager.getCityItem(cityID);
        if (item == null) {
            return null;
        }
        return OfflineInfoConverter.toCityInfo(item.getInfo());
    }

    /**
     * 获得更新内容的数量
     *
     * @return 刷新前后列表数量之差
     */
    @Deprecated
    public int getUpdateCount() {
        // Same as refreshAndCount, but the list may not be cleared during the refresh.
        return refreshAndCount(false);
    }

    /**
     * 刷新下载列表
     *
     * @return 刷新前后列表数量之差
     */
    @Deprecated
    public int refreshAndCount(boolean canClear) {
        int count = 0;
        int size = 0;
        ArrayList<OfflineCityItem> cities = offlineManager.getCityItems();
        if (cities != null) {
            size = cities.size();
            count = size;
        }

        // The core's list is read before and after this refresh, e.g. 10 items before and 13 after
        // returns 3. A null list before counts as 0, and a null list after returns 0.
        offlineManager.refresh(canClear, true);

        ArrayList<OfflineCityItem> newCities = offlineManager.getCityItems();
        if (newCities != null) {
            count = newCities.size();
        }

        return count - size;
    }

    public boolean init(OfflineCallback callback) {
        // The environment is set up first. If the core is null, the method returns false and
        // leaves callback unset.
        SdkEnvironment.init();
        offlineManager = OfflineCore.getInstance();
        if (offlineManager == null) {
            return false;
        }
        // The listener holds this manager and reads callback on each event.
        offlineManager.setEventListener(new OfflineEventListener(this));
        this.callback = callback;
        return true;
    }

    /**
     * 开始下载
     *
     * @param cityID 城市 id
     * @return true 启动成功，false 启动失败
     */
    public boolean start(int cityID) {
        return offlineManager.startDownload(cityID);
    }

    /**
     * 删除离线地图资源
     *
     * @param cityID 城市 id
     * @return true 删除成功 ，false 删除失败
     */
    public boolean remove(int cityID) {
        return offlineManager.removeCity(cityID);
    }

    /**
     * 搜索离线城市资源
     *
     * @param key 关键词
     * @return 搜索到的结果列表，无结果时为 null
     */
    public ArrayList<ProvinceInfo> searchCities(String key) {
        ArrayList<ProvinceData> list = offlineManager.searchCities(key);
        if (list == null) {
            return null;
        }
        ArrayList<ProvinceInfo> result = new ArrayList<>();
        for (ProvinceData data : list) {
            result.add(OfflineInfoConverter.toProvinceInfo(data));
        }
        return result;
    }

    /**
     * 开始下载指定城市：已在列表中的城市按其状态决定能否继续下载，否则尝试新建下载
     *
     * @param cityID 城市 id
     */
    public boolean canStart(int cityID) {
        if (offlineManager == null) {
            return false;
        }

        // A listed city may resume only when it is completed, downloading, paused or unzipping;
        // any other status, e.g. STATE_NONE, returns false. A city that is not listed falls
        // through to canStartNew.
        if (offlineManager.getCityItems() != null) {
            for (OfflineCityItem item : offlineManager.getCityItems()) {
                if (item.info.id == cityID) {
                    if (item.info.completed || item.info.status == STATE_DOWNLOADING
                            || item.info.status == STATE_PAUSED || item.info.status == STATE_UNZIPPING) {
                        return offlineManager.canResume(cityID);
                    } else {
                        return false;
                    }
                }
            }
        }
        return offlineManager.canStartNew(cityID);
    }

    /**
     * 暂停指定城市的下载，只有已在列表中且标记为 completed 的城市才会尝试暂停
     *
     * @param cityID 城市 id
     */
    public boolean canPause(int cityID) {
        if (offlineManager == null) {
            return false;
        }
        if (offlineManager.getCityItems() == null) {
            return false;
        }

        // The first entry with a matching id decides the result: only a completed entry is passed
        // to pauseCity, and no match returns false.
        for (OfflineCityItem item : offlineManager.getCityItems()) {
            if (item.info.id == cityID) {
                return item.info.completed ? offlineManager.pauseCity(cityID) : false;
            }
        }
        return false;
    }

}
