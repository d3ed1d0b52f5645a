/*
 * Single-method interface for work that takes no arguments and returns nothing; ActionTask
 * implements it.
 */
package com.dradanor.orunningplus.utils;

public interface Task {
    void run();
}
