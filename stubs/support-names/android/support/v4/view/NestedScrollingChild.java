// Stands in for the pre-androidx support library's NestedScrollingChild: the served refresh-layout-kernel (SmartRefreshLayout)
// is not jetified and names it; this hands on to nothing (only instanceof checks name it).
package android.support.v4.view;

public interface NestedScrollingChild {
}
