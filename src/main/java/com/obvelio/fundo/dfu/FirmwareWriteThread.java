package com.obvelio.fundo.dfu;

import common.DataPair;

/**
 * The FunDo DFU library's writer of MicroDfuImpl's OTA transfer, written from its caller (the
 * library's own is not in the first commit): sends each part that the package has, in the order
 * startTransfer counts them (images, image data, init data, reserve data), through the OTA data
 * characteristic, counting the bytes queued and written; then puts the result code into result[0]
 * (0, or -1402 "Send load binary file error" when a write failed) and wakes the waiting transfer.
 */
public final class FirmwareWriteThread implements Runnable {

    private final MicroDfuImpl impl;
    private final DataPair[] images;
    private final byte[] imageData;
    private final byte[] initData;
    private final byte[] reserveData;
    private final Integer[] result;

    public FirmwareWriteThread(MicroDfuImpl impl, DataPair[] images, byte[] imageData, byte[] initData, byte[] reserveData, Integer[] result) {
        this.impl = impl;
        this.images = images;
        this.imageData = imageData;
        this.initData = initData;
        this.reserveData = reserveData;
        this.result = result;
    }

    @Override
    public void run() {
        int code = 0;
        if (images != null) {
            for (DataPair image : images) {
                code = send((byte[]) image.second, code);
            }
        }
        code = send(imageData, code);
        code = send(initData, code);
        code = send(reserveData, code);
        synchronized (impl.lock) {
            result[0] = code;
            impl.lock.notifyAll();
        }
    }

    private int send(byte[] part, int code) {
        if (part == null || code != 0) {
            return code;
        }
        impl.bytesQueued += part.length;
        impl.writeAllChunks(impl.otaDataTxCharacteristic, part, part.length);
        if (impl.error != null) {
            return -1402;
        }
        impl.bytesWritten += part.length;
        return 0;
    }
}
