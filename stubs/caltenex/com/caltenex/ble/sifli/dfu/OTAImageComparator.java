package com.caltenex.ble.sifli.dfu;

import java.util.Comparator;

/**
 * Stand-in for the caltenex SDK's SiFli DFU image order: by image ID, so the init file (-1) comes
 * first.
 */
public class OTAImageComparator implements Comparator<OTAFile> {

    @Override
    public int compare(OTAFile a, OTAFile b) {
        return Integer.compare(a.getImageID(), b.getImageID());
    }
}
