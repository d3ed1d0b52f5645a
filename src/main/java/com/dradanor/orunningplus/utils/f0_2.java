package com.dradanor.orunningplus.utils;

/**
 * Marks a callback object the app hands to its own helpers under this generated name; the helpers
 * call it through the listener types it also implements.
 */
public interface f0_2 {
}
