/*
 * Binder that carries a SifliWFService reference in a public final field set once at construction.
 */
package connection;

import android.os.Binder;

import com.sifli.watchfacelibrary.SifliWFService;

public final class LocalBinder extends Binder {
    public final SifliWFService service;

    public LocalBinder(SifliWFService svc) {
        this.service = svc;
    }

}
