package com.caltenex.u0;

/**
 * Stand-in for an interface of the caltenex CRP SDK known only by its generated name; the app's code shows none of its methods.
 */
public interface a_2 {
}
