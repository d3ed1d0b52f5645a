// Stands in for the log of a watch vendor's OTA manager (generated package s40): p() names the
// tag that the next lines of a_2 carry.
package s40;

public final class b {
    public static final b a = new b();

    volatile String tag = "OtaManager";

    public b p(String tag) {
        this.tag = tag;
        return this;
    }
}
