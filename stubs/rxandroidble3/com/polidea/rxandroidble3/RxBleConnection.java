// Stand-in for the BLE library com.polidea.rxandroidble3, which Maven Central does not serve (com.polidea.rxandroidble3.RxBleConnection).
package com.polidea.rxandroidble3;

import io.reactivex.rxjava3.core.Single;

/** A connection to the watch; the watch's largest MTU is its state (maxMtu), the asked ones are kept. */
public class RxBleConnection {
    public int maxMtu = 247;
    public int mtu = 23;

    public Single<Integer> requestMtu(int mtu) {
        this.mtu = Math.min(mtu, maxMtu);
        return Single.just(this.mtu);
    }
}
