// Stand-in for com.baidu.mapsdkplatform.comapi.map.OfflineCore (Baidu map SDK's native offline map engine, not served by Maven
// Central): there is no native engine here, so getInstance answers null (offline maps unavailable).
package com.baidu.mapsdkplatform.comapi.map;

import java.util.ArrayList;

public abstract class OfflineCore {

    public static OfflineCore getInstance() {
        return null;
    }

    public abstract void setMode(int mode);

    public abstract void setListener(OfflineListener listener);

    public abstract void setEventListener(OfflineListener listener);

    public abstract void destroy();

    public abstract ArrayList<OfflineCityItem> getCityItems();

    public abstract OfflineCityItem getCityItem(int cityId);

    public abstract ArrayList<ProvinceData> getProvinces();

    public abstract ArrayList<ProvinceData> getNationalProvinces();

    public abstract ArrayList<ProvinceData> searchCities(String key);

    public abstract void refresh(boolean canClear, boolean notify);

    public abstract boolean startDownload(int cityId);

    public abstract boolean removeCity(int cityId);

    public abstract boolean pauseCity(int cityId);

    public abstract boolean canResume(int cityId);

    public abstract boolean canStartNew(int cityId);
}
