// Stands in for the evmero SDK's scan callback of the upgrade-mode search under the shrunk name
// oadscan.OadScanCallback: a found device address is told to the session's listener.
package oadscan;

import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.oad.OnFindOadDeviceListener;

import oad.OadSession;

public class OadScanCallback {
    public final OadSession session;

    public OadScanCallback(OadSession session) {
        this.session = session;
    }

    /** A watch in upgrade mode was found at mac. */
    public void onDeviceFound(String mac) {
        if (session.listener instanceof OnFindOadDeviceListener) {
            ((OnFindOadDeviceListener) session.listener).findOadDevice(mac, VPOperateManager.getInstance().getCpuType());
        }
    }
}
