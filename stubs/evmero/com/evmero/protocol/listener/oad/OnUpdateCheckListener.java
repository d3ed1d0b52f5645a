package com.evmero.protocol.listener.oad;

/**
 * Stand-in for the evmero watch SDK's firmware update check listener.
 */
public interface OnUpdateCheckListener {
    void onDownLoadOadFile(float progress);
}
