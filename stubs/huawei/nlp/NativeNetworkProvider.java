// Stands in for Huawei Location Kit's native network-location provider: asks Android's
// LocationManager for updates, first through its request method found by reflection, else
// through the plain call.
package nlp;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.huawei.hms.location.LocationRequest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class NativeNetworkProvider {
    public final Object locationService;

    public NativeNetworkProvider(Context context) {
        this.locationService = context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void requestByReflection(LocationListener listener, LocationRequest request, String provider,
                                    long interval, float displacement)
        throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException,
        InvocationTargetException {
        Class<?> managerClass = Class.forName("android.location.LocationManager");
        Method method = managerClass.getMethod("requestLocationUpdates", String.class, long.class, float.class,
            LocationListener.class, Looper.class);
        method.invoke(locationService, provider, interval, displacement, listener, Looper.getMainLooper());
    }

    public void requestLocationUpdates(String provider, long interval, float displacement, LocationListener listener) {
        ((LocationManager) locationService).requestLocationUpdates(provider, interval, displacement, listener,
            Looper.getMainLooper());
    }
}
