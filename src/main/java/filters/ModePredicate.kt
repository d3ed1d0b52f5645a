package filters

import com.polidea.rxandroidble3.RxBleDevice
import com.polidea.rxandroidble3.scan.ScanResult
import io.reactivex.rxjava3.functions.Predicate

/** Mode 9: a scan result of the device that is being connected (same address). */
class ModePredicate(val mode: Int, val owner: Any, val target: Any, val flag: Boolean) : Predicate<ScanResult> {

    override fun test(result: ScanResult): Boolean {
        return result.bleDevice.macAddress == (target as RxBleDevice).macAddress
    }
}
