package com.caltenex.u0;

/**
 * Stand-in for an interface of the caltenex CRP SDK known only by its generated name: told when
 * an operation (a Jieli firmware update) ends, with its error message (null when it succeeded).
 */
public interface a_2 {
    void onComplete(String errMsg);
}
