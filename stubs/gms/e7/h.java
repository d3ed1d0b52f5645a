// Stands in for Google Maps' OnMapReadyCallback (com.google.android.gms.maps, shrunken to e7.h):
// d(map) is told the map once it is ready.
package e7;

public interface h {
    void d(e map);
}
