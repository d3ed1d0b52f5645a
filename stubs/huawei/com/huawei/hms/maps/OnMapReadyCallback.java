// Stands in for Huawei's HMS Map Kit OnMapReadyCallback (com.huawei.hms.maps).
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
