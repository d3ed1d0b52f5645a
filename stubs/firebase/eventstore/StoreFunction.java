// Stands in for Google's data transport SQLiteEventStore.Function: a step run on the store's
// database or a cursor.
package eventstore;

public interface StoreFunction<T, U> {
    U apply(T arg);
}
