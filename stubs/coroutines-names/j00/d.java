package j00;

import kotlinx.coroutines.Dispatchers;

/**
 * Generated name of kotlinx.coroutines' IO scheduler: d.a dispatches to the library's
 * Dispatchers.IO.
 */
public final class d extends e {
    public static final d a = new d();

    private d() {
        super(Dispatchers.getIO());
    }
}
