/*
 * Turns one value of the connection chain into the next one. The result is wrapped in Step, so it
 * can follow either a Single stage or an Observable stage. The four-argument constructor takes the
 * mode, and the three-argument one always builds mode 1.
 */
package ble;

import android.bluetooth.BluetoothGattService;
import com.polidea.rxandroidble3.RxBleConnection;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import link.BleBaseConnection;

/**
 * Mode 0 keeps the payload size on the link and discovers the services; mode 1 passes on the
 * watch's service. The result serves as a Single (flatMap) or an Observable (flatMapObservable).
 */
public final class ConnectionStep implements Function<Object, ConnectionStep.Step> {
    public final int mode;
    public final BleBaseConnection link;
    public final BleConnectionManager owner;
    public final RxBleConnection connection;

    public ConnectionStep(BleBaseConnection link, BleConnectionManager owner, int mode, RxBleConnection connection) {
        this.mode = mode;
        this.link = link;
        this.owner = owner;
        this.connection = connection;
    }

    /**
     * Note the argument order: owner comes before link here, the reverse of the other constructor.
     */
    public ConnectionStep(BleConnectionManager owner, BleBaseConnection link, RxBleConnection connection) {
        this.mode = 1;
        this.link = link;
        this.owner = owner;
        this.connection = connection;
    }

    @Override
    public Step apply(Object o) {
        if (mode == 0) {
            // In mode 0 the input must be an Integer; any other type throws ClassCastException
            // here.
            link.setMtu((Integer) o);
            // The cast to Object gives both modes the same Single<Object> type.
            return new Step(connection.discoverServices().cast(Object.class));
        }
        // Every mode other than 0 lands here, and the input must be a BluetoothGattService.
        return new Step(Single.<Object>just((BluetoothGattService) o));
    }

    /** One step's single result. */
    public static final class Step implements SingleSource<Object>, ObservableSource<Object> {
        private final Single<Object> result;

        Step(Single<Object> result) {
            this.result = result;
        }

        @Override
        public void subscribe(SingleObserver<? super Object> observer) {
            // The Single path subscribes to the result directly.
            result.subscribe(observer);
        }

        @Override
        public void subscribe(Observer<? super Object> observer) {
            // The Observable path emits the one value and then completes, or it passes on the
            // error.
            result.toObservable().subscribe(observer);
        }
    }
}
