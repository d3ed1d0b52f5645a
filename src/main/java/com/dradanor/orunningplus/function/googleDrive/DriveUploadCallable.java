/*
 * Sends a byte array under a given name and fileId to Google Drive when call runs, using the mime
 * type and Drive client held by JsonDriveUploader. The request is built and executed inside call,
 * which then returns null.
 */
package com.dradanor.orunningplus.function.googleDrive;

import java.io.IOException;
import java.util.concurrent.Callable;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.Drive;

public final class DriveUploadCallable implements Callable {
    public final String name;
    public final JsonDriveUploader uploader;
    public final byte[] data;
    public final String fileId;

    public DriveUploadCallable(String name, JsonDriveUploader jsonDriveUploader, byte[] data, String fileId) {
        this.name = name;
        this.uploader = jsonDriveUploader;
        this.data = data;
        this.fileId = fileId;
    }

    /**
     * An IOException from execute passes out to whoever runs this Callable.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        String name = this.name;
        JsonDriveUploader jsonDriveUploader = this.uploader;
        byte[] data = this.data;
        String fileId = this.fileId;
        // Only the name is set on the metadata.
        File metadata = new File();
        metadata.setName(name);
        // Reading data.length throws NullPointerException when data is null, before any request is
        // built.
        y7.a_2 content = new y7.a_2(data.length, jsonDriveUploader.mimeType, data);
        Drive callback = jsonDriveUploader.callback;
        callback.getClass();
        ab.j_2 request = new ab.j_2(callback, 23);
        new f8.e(request, fileId, metadata, content).execute();
        return null;
    }
}
