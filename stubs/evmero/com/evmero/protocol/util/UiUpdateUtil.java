package com.evmero.protocol.util;

import android.content.Context;

import com.evmero.protocol.listener.data.IUIBaseInfoFormServerListener;
import com.evmero.protocol.model.datas.UIDataServer;
import com.evmero.protocol.shareprence.VpSpGetUtil;

/**
 * Stand-in for the evmero watch SDK's watch face updater: whether the watch takes server watch
 * faces (from what it reported in VpSpGetUtil) and the server watch face info that a run sets.
 */
public class UiUpdateUtil {

    private static final UiUpdateUtil INSTANCE = new UiUpdateUtil();

    private Context context;
    private UIDataServer serverUiData;

    public static UiUpdateUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public boolean isSupportChangeServerUi() {
        return VpSpGetUtil.getVpSpVariInstance(context).getWatchuiServer() > 0;
    }

    public void setServerUiData(UIDataServer serverUiData) {
        this.serverUiData = serverUiData;
    }

    public void getServerWatchUiInfo(IUIBaseInfoFormServerListener listener) {
        if (serverUiData != null) {
            listener.onBaseUiInfoFormServer(serverUiData);
        }
    }
}
