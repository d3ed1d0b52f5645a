// Stands in for the Google Drive API client: a drive kept in memory on this machine, files by id
// with their metadata and content; nothing leaves the machine.
package com.google.api.services.drive;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import com.google.api.services.drive.model.File;

public class Drive {
    /** The files on the drive by id. */
    public final Map<String, File> files = new LinkedHashMap<>();
    /** The content of each file by id. */
    public final Map<String, byte[]> contents = new LinkedHashMap<>();

    public Drive() {
    }

    public synchronized File create(File metadata) {
        String id = UUID.randomUUID().toString();
        metadata.id = id;
        files.put(id, metadata);
        contents.put(id, new byte[0]);
        return metadata;
    }

    public synchronized File get(String fileId) throws java.io.IOException {
        File file = files.get(fileId);
        if (file == null) {
            throw new java.io.FileNotFoundException("File not found: " + fileId);
        }
        return file;
    }
}
