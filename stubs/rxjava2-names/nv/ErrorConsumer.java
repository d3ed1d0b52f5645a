// Stands in for RxJava 2's Consumer under the shrunk name nv.ErrorConsumer: takes one value.
package nv;

public interface ErrorConsumer {
    void accept(Object o) throws Exception;
}
