/*
 * Sends one location fix to each subscription in the source's registry and throttles each one
 * separately. A subscription is notified only when its minimum interval has passed since its last
 * delivery and the fix is at least its minimum distance from the last delivered position. A
 * delivery updates that subscription's time and position, so later fixes are measured against it.
 */
package app.geofence;

import android.location.Location;


import java.util.concurrent.CopyOnWriteArrayList;

import com.dradanor.orunningplus.utils.Logger;
import positioning.LocationSource;

public final class LocationDispatcher {

    public final LocationSource provider;

    public LocationDispatcher(LocationSource provider) {
        this.provider = provider;
    }

    public final void dispatch(Location loc) {
        // 可能有多个功能需要使用定位，多个回调频次分发
        var lcc = (CopyOnWriteArrayList<LocationSubscription>) provider.registry.c;
        for (LocationSubscription locationCallback : lcc) {
            // 间隔时间判断
            long now = System.currentTimeMillis();
            // Since lastTime starts at 0, the first fix passes this check unless the interval
            // exceeds the current epoch milliseconds.
            if (Math.abs(now - locationCallback.lastTime) < locationCallback.minIntervalMillis) {
                Logger.log();
                continue;
            }
            // 距离判定
            LatLng2 currentLocation = new LatLng2(loc.getLatitude(), loc.getLongitude());
            // Location.distanceBetween writes the distance in metres into out[0].
            float[] out = new float[1];
            // 计算记录的最后地址和当前地址距离
            Location.distanceBetween(locationCallback.lastLocation.latitude, locationCallback.lastLocation.longitude, loc.getLatitude(), loc.getLongitude(), out);
            // 忽略精度外的点
            float distance = out[0];
            // Because lastLocation starts at (0, 0), the first fix is measured from that point,
            // not from a real earlier fix.
            if (distance < locationCallback.minDistance) {
                Logger.log();
                continue;
            }
            // 更新记录
            locationCallback.lastTime = now;
            locationCallback.lastLocation = currentLocation;
            // 回调
            locationCallback.callback.onLocationChanged(loc);
        }
    }
}
