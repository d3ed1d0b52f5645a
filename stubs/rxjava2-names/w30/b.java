// Stands in for the Reactive Streams Publisher (org.reactivestreams.Publisher) under the name the
// shrinker gave it in the garmetor SDK (w30.b); it is the real interface.
package w30;

public interface b<T> extends org.reactivestreams.Publisher<T> {
}
