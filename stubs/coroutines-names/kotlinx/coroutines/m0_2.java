package kotlinx.coroutines;

/**
 * Generated name in kotlinx.coroutines: the dispatchers holder; m0_2.a is the default dispatcher,
 * handing on to the library's Dispatchers.Default.
 */
public final class m0_2 {
    public static final j00.e a = new j00.e(Dispatchers.getDefault());

    private m0_2() {
    }
}
