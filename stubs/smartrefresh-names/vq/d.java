// Stands in for SmartRefreshLayout's OnRefreshListener under its shrunk name: b is onRefresh.
package vq;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface d extends OnRefreshListener {
    /** onRefresh(refreshLayout) */
    void b(RefreshLayout refreshLayout);

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        b(refreshLayout);
    }
}
