package com.caltenex.m;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a receiver of the caltenex CRP SDK known by its generated name: a hands it the
 * bytes that came from the watch, which it keeps in order.
 */
public class c_2 {

    public final List<byte[]> received = new ArrayList<>();

    public static void a(c_2 receiver, byte[] data) {
        receiver.received.add(data);
    }
}
