/*
 * Runnable that makes sure the shared ContextSingleton exists, built from the application context,
 * and then starts it.
 */
package com.dradanor.orunningplus.base;

import android.content.Context;

import com.dradanor.orunningplus.AppHelper;

import wm.ContextSingleton;

public final class SingletonInitRunnable
implements Runnable {
    @Override
    public final void run() {
        Context context = AppHelper.getAppContext();
        // Lazily create the shared instance with double-checked locking
        if (ContextSingleton.instance == null) {
            synchronized (ContextSingleton.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance.
                if (ContextSingleton.instance == null) {
                    ContextSingleton.instance = new ContextSingleton(context);
                }
            }
        }
        ContextSingleton instance = ContextSingleton.instance;
        // The field is read once into a local, so the start call works on a single stable
        // reference.
        if (instance != null) {
            instance.start();
        }
    }
}
