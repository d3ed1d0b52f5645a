package com.dradanor.orunningplus;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import androidx.startup.AppInitializer;
import java.lang.reflect.Field;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Android creates the manifest's content providers after the application's attachBaseContext and
 * before its onCreate; androidx.startup's InitializationProvider runs the app's initializers there.
 * Robolectric 4.18.1 creates none of them at the app's start, so this does it at that point for
 * every test (robolectric.properties names it). Each test's app is a new process as on a phone, so
 * AppInitializer's instance, which keeps the app and the initializers already run, is dropped first.
 */
@Implements(Instrumentation.class)
public class ManifestProviders extends ShadowInstrumentation {

    @Implementation
    protected void callApplicationOnCreate(Application app) throws Exception {
        Field instance = AppInitializer.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo info : providers) {
            ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(app, info);
        }
        app.onCreate();
    }
}
