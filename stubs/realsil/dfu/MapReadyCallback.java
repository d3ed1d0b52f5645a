// Stands in for the Realtek (RTL8762C) DFU processor's progress callback, under the name the
// shrinker gave it (dfu.MapReadyCallback); the app only hands it over and compares it.
package dfu;

public interface MapReadyCallback {
}
