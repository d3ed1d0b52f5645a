// Stands in for RxJava 2's Function (shrunk into rxfn.Mapper).
package rxfn;

public interface Mapper<T, R> {
    R apply(T t) throws Exception;
}
