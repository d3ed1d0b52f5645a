// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.CRPBleConnection):
// the connection to the ring; the history days the app asks for are kept in order.
package com.moyoung.ble.conn;

import com.moyoung.ble.conn.type.CRPHistoryDay;
import java.util.ArrayList;
import java.util.List;

public class CRPBleConnection {
    public final List<CRPHistoryDay> requestedStepsDetails = new ArrayList<>();

    public void queryHistoryStepsDetails(CRPHistoryDay day) {
        requestedStepsDetails.add(day);
    }
}
