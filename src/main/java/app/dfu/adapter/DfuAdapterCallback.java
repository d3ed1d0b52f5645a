package app.dfu.adapter;

import com.realsil.sdk.dfu.model.DfuProgressInfo;

/** What a DFU adapter reports, on the main looper. */
public interface DfuAdapterCallback {
    void onStateChanged(int state);

    void onProcessStateChanged(int state);

    void onProgressChanged(DfuProgressInfo info);

    void onError(int type, int code);
}
