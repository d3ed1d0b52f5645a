// Stands in for Glide's Resource under the shrunk name g1.ResourceRef: get gives the resource.
package g1;

public interface ResourceRef {
    Object get();
}
