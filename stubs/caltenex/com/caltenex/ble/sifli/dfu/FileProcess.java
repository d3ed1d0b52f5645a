package com.caltenex.ble.sifli.dfu;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Stand-in for the caltenex SDK's SiFli DFU file loader: reads each image file from disk.
 */
public class FileProcess {

    /**
     * Loads the files of paths; returns null when one cannot be read.
     */
    public static ArrayList<OTAFile> getImageFile(ArrayList<DFUImagePath> paths, Context context, int mode) {
        ArrayList<OTAFile> files = new ArrayList<>();
        for (DFUImagePath path : paths) {
            try {
                files.add(new OTAFile(path.getImageId(), Files.readAllBytes(new File(path.getPath()).toPath()), path.getPath()));
            } catch (IOException e) {
                return null;
            }
        }
        return files;
    }

    public static long getFileSize(String path) {
        return new File(path).length();
    }
}
