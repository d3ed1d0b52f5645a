// Stand-in for the BLE library com.inuker.bluetooth, no registry serves it (com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager).
package com.inuker.bluetooth.library.jieli.dial;

import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;
import java.util.List;

public class JLWatchFaceManager {
    public interface OnWatchDialInfoGetListener {
        void onWatchDialInfoGetStart();

        void onWatchDialInfoGetSuccess(List<FatFile> systemFatFiles, List<FatFile> serverFatFiles, FatFile picFatFile);

        void onWatchDialInfoGetFailed(BaseError error);

        void onGettingWatchDialInfo();

        void onWatchDialInfoGetComplete();
    }
}
