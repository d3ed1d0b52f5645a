// Stands in for the pre-androidx support library's NestedScrollingParent: the served refresh-layout-kernel
// (SmartRefreshLayout) is not jetified and names it as a supertype; no member of it is called here.
package android.support.v4.view;

public interface NestedScrollingParent {
}
