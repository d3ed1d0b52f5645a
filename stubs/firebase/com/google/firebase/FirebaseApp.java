// Stands in for Firebase's FirebaseApp (com.google.firebase): an app's name, its persistence key, and
// whether it was deleted. getInstance() gives the default app (made without a context); get(type)
// gives its component of that type, one instance a type, made on first ask from the type's
// no-argument constructor or put there by a run (null when neither); the installations type
// (FirebaseInstallationsApi) is FirebaseInstallations.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsApi;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    private final String name;
    private boolean deleted;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public FirebaseApp(Context applicationContext, String name) {
        this.applicationContext = applicationContext;
        this.name = name;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(null, DEFAULT_APP_NAME);
            defaultApp.components.put(FirebaseInstallationsApi.class, new FirebaseInstallations());
        }
        return defaultApp;
    }

    /** Puts the component a run wants get to give for the type. */
    public synchronized void put(Class<?> type, Object component) {
        components.put(type, component);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null && !type.isInterface() && !Modifier.isAbstract(type.getModifiers())) {
            try {
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                component = constructor.newInstance();
                components.put(type, component);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return (T) component;
    }

    public Context getApplicationContext() {
        checkNotDeleted();
        return applicationContext;
    }

    public String getName() {
        checkNotDeleted();
        return name;
    }

    public String getPersistenceKey() {
        return android.util.Base64.encodeToString(name.getBytes(java.nio.charset.StandardCharsets.UTF_8), 11);
    }

    public void delete() {
        deleted = true;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
