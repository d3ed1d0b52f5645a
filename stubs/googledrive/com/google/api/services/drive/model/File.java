// Stands in for the Google Drive API's File model: a file's id, name, MIME type and parents.
package com.google.api.services.drive.model;

import java.util.List;

public class File {
    public String id;
    public String name;
    public String mimeType;
    public List<String> parents;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public File setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public File setName(String name) {
        this.name = name;
        return this;
    }

    public File setParents(List<String> parents) {
        this.parents = parents;
        return this;
    }
}
