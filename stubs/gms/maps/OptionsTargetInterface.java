// Stands in for Google Maps' OnMapLoadedCallback (com.google.android.gms.maps, named
// maps.OptionsTargetInterface where the app implements it): told once the map has loaded.
package maps;

public interface OptionsTargetInterface {
    void onMapLoaded();
}
