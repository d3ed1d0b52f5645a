// Stands in for RxJava 1's Producer under the shrunk name g40.RequestProducer: asked for n more items.
package g40;

public interface RequestProducer {
    void request(long n);
}
