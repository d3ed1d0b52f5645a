package com.evmero.protocol.shareprence;

import android.content.Context;

/**
 * Stand-in for the evmero watch SDK's store of what the connected watch reported: its transfer
 * type and the version of its server watch faces. A run or test sets them.
 */
public class VpSpGetUtil {

    private static final VpSpGetUtil INSTANCE = new VpSpGetUtil();

    private int bigTranType;
    private int watchuiServer;

    public static VpSpGetUtil getVpSpVariInstance(Context context) {
        return INSTANCE;
    }

    public int getBigTranType() {
        return bigTranType;
    }

    public void setBigTranType(int bigTranType) {
        this.bigTranType = bigTranType;
    }

    public int getWatchuiServer() {
        return watchuiServer;
    }

    public void setWatchuiServer(int watchuiServer) {
        this.watchuiServer = watchuiServer;
    }
}
