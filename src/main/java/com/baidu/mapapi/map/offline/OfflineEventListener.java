/*
 * Translates raw offline-map events from the core into calls on the owning manager's callback.
 * Some type codes are remapped and others are passed through; event types not listed in the switch
 * are dropped.
 */
package com.baidu.mapapi.map.offline;

import com.baidu.mapsdkplatform.comapi.map.OfflineListener;

import java.util.List;

class OfflineEventListener implements OfflineListener {

    final OfflineManager owner;

    OfflineEventListener(OfflineManager offlineManager) {
        this.owner = offlineManager;
    }

    @Override
    public void onOfflineEvent(int type, int status) {
        switch (type) {
            case 4:
                // Type 4 fans out into one callback per completed city, each carrying that city's
                // id instead of the event status; a null city list sends nothing.
                List<CityInfo> cities = owner.getCities();
                if (cities == null) {
                    return;
                }

                for (CityInfo info : cities) {
                    if (info.completed) {
                        owner.callback.onEvent(4, info.id);
                    }
                }
                break;
            case 6:
                owner.callback.onEvent(6, status);
                break;
            case 8:
                // Shifting right by 8 drops the low byte before reporting, e.g. status 0x1234
                // becomes 0x12.
                owner.callback.onEvent(0, status >> 8);
                break;
            case 10:
                owner.callback.onEvent(2, status);
                break;
            case 12:
                // Type 12 sends no callback; it makes the core refresh its list instead.
                owner.offlineManager.refresh(true, false);
                break;
        }
    }
}
