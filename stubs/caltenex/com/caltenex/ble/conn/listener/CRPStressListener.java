package com.caltenex.ble.conn.listener;

import java.util.List;
import com.caltenex.ble.conn.bean.CRPHistoryStressInfo;
import com.caltenex.ble.conn.bean.CRPTimingStressInfo;

/**
 * Stand-in for the caltenex CRP SDK's stress listener.
 */
public interface CRPStressListener {
    void onSupportStress(boolean support);
    void onStressChange(int stress);
    void onHistoryStressChange(List<CRPHistoryStressInfo> list);
    void onTimingStressStateChange(boolean enabled);
    void onTimingStressChange(CRPTimingStressInfo info);
}
