package com.evmero.protocol.listener.oad;

/**
 * Stand-in for the evmero watch SDK's firmware download listener.
 */
public interface OnDownLoadListener {
    void onProgress(float progress);
    void onFinish();
}
