package com.caltenex.t1;

/**
 * Stand-in for an interface of the caltenex CRP SDK known only by its generated name: told the new
 * step count.
 */
public interface a_2 {
    default void onStepsChanged(int steps) {}
}
