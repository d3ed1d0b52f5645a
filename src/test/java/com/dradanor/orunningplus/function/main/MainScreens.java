package com.dradanor.orunningplus.function.main;

import java.util.ArrayList;
import java.util.List;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The main screens a test opens, destroyed after it: a live one would take later tests' events. */
public class MainScreens extends ExternalResource {
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    public MainActivity open() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(screen);
        return screen.get();
    }

    @Override
    protected void after() {
        for (ActivityController<MainActivity> screen : opened) screen.pause().stop().destroy();
    }
}
