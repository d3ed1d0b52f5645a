// Stands in for kotlinx.serialization's KSerializer under the shrunk name app.deferred.ValueSerializer.
package app.deferred;

public interface ValueSerializer {
}
