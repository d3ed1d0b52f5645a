// Stands in for Firebase transport's Transformer (com.google.android.datatransport, moved by the
// shrinker into the one-word package transport): an event as the bytes that are sent.
package transport;

public interface PayloadTransformer {
    byte[] apply(Object t);
}
