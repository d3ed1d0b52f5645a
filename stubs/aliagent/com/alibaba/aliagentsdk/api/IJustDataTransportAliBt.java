// Stand-in for the voice agent SDK com.alibaba.aliagentsdk, no registry serves it (com.alibaba.aliagentsdk.api.IJustDataTransportAliBt).
package com.alibaba.aliagentsdk.api;

/** The Bluetooth transport the agent sends its data over; the app supplies its own. */
public class IJustDataTransportAliBt {
}
