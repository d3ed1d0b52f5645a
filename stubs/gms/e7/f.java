// Stands in for Google Maps' MapsInitializer.Renderer (com.google.android.gms.maps, shrunken to
// e7.f): the renderer a map is drawn with.
package e7;

public enum f {
    LEGACY,
    LATEST
}
