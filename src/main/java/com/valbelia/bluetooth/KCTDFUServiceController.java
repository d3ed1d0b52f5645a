package com.valbelia.bluetooth;

import androidx.annotation.NonNull;
import com.obvelio.fundo.dfu.DfuServiceController;
import com.obvelio.fundo.dfu.DfuUpdater;

/**
 * This class is the object that can be used to control DFU service.
 *
 */
@Deprecated
public class KCTDFUServiceController implements DfuServiceController {
    private DfuUpdater dfuUpdater;

    /**
     * Every method dereferences the updater, so it must be non-null; this controller keeps no
     * state of its own.
     */
    public KCTDFUServiceController(@NonNull DfuUpdater dfuUpdater) {
        this.dfuUpdater = dfuUpdater;
    }


    /**
     * Aborts the DFU operation.
     */
    @Override
    public void abort() {
        dfuUpdater.abort();
    }

    /**
     * Reads the updater's field directly, so changes made outside this controller also show here.
     */
    public boolean isAborted() {
        return dfuUpdater.aborted;
    }
    public boolean isPaused(){
        return dfuUpdater.paused;
    }


    /**
     * Pauses an ongoing operation.
     */
    @Override
    public void pause() {
        dfuUpdater.pause();
    }

    /**
     * Resumes a paused operation.
     */
    @Override
    public void resume() {
        dfuUpdater.resume();
    }
}
