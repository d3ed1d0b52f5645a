package com.evmero.protocol.listener.data;

import java.util.List;
import com.evmero.protocol.model.datas.OriginData3;
import com.evmero.protocol.model.datas.OriginHRVOriginData;
import com.evmero.protocol.model.datas.OriginHalfHourData;
import com.evmero.protocol.model.datas.Spo2hOriginData;

/**
 * Stand-in for the evmero watch SDK's listener of health records read from the watch.
 */
public interface IOriginData3Listener {
    void onOriginFiveMinuteListDataChange(List<OriginData3> list);
    void onOriginHRVOriginListDataChange(List<OriginHRVOriginData> list);
    void onOriginHalfHourDataChange(OriginHalfHourData data);
    void onOriginSpo2OriginListDataChange(List<Spo2hOriginData> list);
    void onReadOriginProgressDetail(int dataType, String date, int total, int totalPacket);
    void onReadOriginProgress(float progress);
    void onReadOriginComplete();
}
