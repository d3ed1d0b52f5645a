package com.evmero.protocol.listener.data;

import java.util.List;
import com.evmero.protocol.model.datas.SportModelGPSWatchOriginHeadData;
import com.evmero.protocol.model.datas.SportModelOriginHeadData;
import com.evmero.protocol.model.datas.SportModelOriginItemData;

/**
 * Stand-in for the evmero watch SDK's listener of workout records read from the watch.
 */
public interface ISportModelOriginListener {
    void onGPSWatchSportModeHeadChange(SportModelGPSWatchOriginHeadData headData);
    void onHeadChangeListListener(SportModelOriginHeadData headData);
    void onItemChangeListListener(List<SportModelOriginItemData> items);
    void onReadOriginComplete();
    void onReadOriginProgress(float progress);
    void onReadOriginProgressDetail(int day, String date, int allPackage, int currentPackage);
}
