package scanner;

import com.valbelia.bluetooth.le.scanner.ScanResult;

/**
 * Stand-in for the obvelio FunDo DFU library's scan for a watch that restarted in its update (ISP)
 * mode. The stand-in does not scan: it finds none, and the update then tries the ISP address
 * directly, as the library does when the scan finds nothing.
 */
public class DeviceScanner {
    public ScanResult findDevice(String appAddress, String ispAddress) {
        return null;
    }
}
