// Stand-in for the voice agent SDK com.alibaba.aliagentsdk, no registry serves it (com.alibaba.aliagentsdk.callback.IConnectCallback).
package com.alibaba.aliagentsdk.callback;

/** Told when the agent's link connects. */
public interface IConnectCallback {
}
