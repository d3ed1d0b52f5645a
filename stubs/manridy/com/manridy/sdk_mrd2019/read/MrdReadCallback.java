// Stand-in for the watch SDK com.manridy.sdk_mrd2019, no registry serves it (com.manridy.sdk_mrd2019.read.MrdReadCallback).
package com.manridy.sdk_mrd2019.read;

/** Turns a frame from the watch into a request. */
public abstract class MrdReadCallback {
    public abstract MrdReadRequest read(byte[] frame);
}
