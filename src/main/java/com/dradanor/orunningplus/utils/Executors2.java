package com.dradanor.orunningplus.utils;

import core.ThreadPool;

public abstract class Executors2 {
    /**
     * Single shared ThreadPool instance, created once when the class loads.
     */
    public static final ThreadPool executor = new ThreadPool(1);
}
