/*
 * Holds one ApiClients instance, created at class initialization and shared through static access.
 */
package com.dradanor.orunningplus.utils;

public abstract class SharedInstances {
    public static final ApiClients shared = new ApiClients();
}
