/*
 * Copies the core's province and city records into public info objects. Provinces are converted
 * recursively through their children, and a city's downloaded size is derived from its total size
 * and percent.
 */
package com.baidu.mapapi.map.offline;

import com.baidu.mapapi.model.CoordinateConverter;
import com.baidu.mapsdkplatform.comapi.map.CityData;
import com.baidu.mapsdkplatform.comapi.map.ProvinceData;

import geo.GeoPoint;

import java.util.ArrayList;

public class OfflineInfoConverter {

    public static ProvinceInfo toProvinceInfo(ProvinceData data) {
        if (data == null) {
            return null;
        }

        ProvinceInfo info = new ProvinceInfo();
        info.id = data.id;
        info.name = data.name;
        info.type = data.type;

        // Adds up the children's raw sizes, e.g. children of 3 and 5 give 8. This total replaces
        // the province's own size only when type is 1. With no children, or an empty child list,
        // the children field is not assigned.
        long size = 0;
        if (data.getChildren() != null) {
            ArrayList<ProvinceInfo> children = new ArrayList<>();
            for (ProvinceData provinceData : data.getChildren()) {
                children.add(toProvinceInfo(provinceData));
                size += (long) provinceData.size;
                info.children = children;
            }
        }

        info.size = info.type == 1 ? size : data.size;
        return info;
    }

    public static CityInfo toCityInfo(CityData data) {
        if (data == null) {
            return null;
        }

        CityInfo info = new CityInfo();
        info.id = data.id;
        info.name = data.name;

        // The location is converted only when present; otherwise info.location is left as it was.
        GeoPoint location = data.location;
        if (location != null) {
            info.location = CoordinateConverter.toLatLng(location);
        }

        info.version = data.version;
        info.percent = data.percent;
        info.totalSize = data.size;

        // At 100 percent the full size is copied. Otherwise the size is split into hundredths and
        // scaled, e.g. size 5000 at 40 percent gives 2000.
        if (data.percent == 100) {
            info.downloadedSize = data.size;
        } else {
            info.downloadedSize = (data.size / 100) * data.percent;
        }

        info.status = data.status;
        info.completed = data.completed;
        return info;
    }
}
