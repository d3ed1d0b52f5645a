// Stand-in for the watch-face SDK com.sifli, no registry serves it (serialtrans.SerialTransBinder).
package serialtrans;

import android.os.Binder;
import com.sifli.serialtransport.serialTransService;

/** The binder the serial service hands out: the service, also used as the handle to send on. */
public class SerialTransBinder extends Binder {
    public serialTransService service;
    public serialTransService serialHandle;

    public SerialTransBinder(serialTransService service) {
        this.service = service;
        this.serialHandle = service;
    }
}
