// Stands in for Google Play services' object wrapper as the maps projection wraps a screen point.
package dynamic;

public class ObjectWrapperUtils extends ObjectWrapper {
    public ObjectWrapperUtils(Object wrapped) {
        super(wrapped);
    }
}
