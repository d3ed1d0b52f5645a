// Stands in for Glide's BitmapPool under the shrunk name h1.BitmapStore.
package h1;

public interface BitmapStore {
}
