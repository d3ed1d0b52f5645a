package com.dradanor.orunningplus;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;

/**
 * The event bus's delivery to the main thread, freed at a test's start. Events posted from a
 * background thread to a main-thread subscriber wait in the bus's main-thread poster, which sends
 * one message to the main looper and takes no other until that message runs. Robolectric drops a
 * test's unrun main-looper messages when the test ends, so a background post late in one test left
 * the poster waiting for good: no later test got a background thread's event on the main thread
 * (the connect screen's scan results). Here the events left from before are dropped and the
 * poster takes new ones again. EventBus has no call for this, hence the reflection.
 */
public final class MainThreadEvents {
    private MainThreadEvents() {}

    public static void free() {
        try {
            Field posterField = EventBus.class.getDeclaredField("mainThreadPoster");
            posterField.setAccessible(true);
            Object poster = posterField.get(EventBus.getDefault());
            if (!(poster instanceof HandlerPoster)) return;
            synchronized (poster) {
                Field queueField = HandlerPoster.class.getDeclaredField("queue");
                queueField.setAccessible(true);
                Object queue = queueField.get(poster);
                Method poll = queue.getClass().getDeclaredMethod("poll");
                poll.setAccessible(true);
                while (poll.invoke(queue) != null) { }
                Field active = HandlerPoster.class.getDeclaredField("handlerActive");
                active.setAccessible(true);
                active.setBoolean(poster, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
