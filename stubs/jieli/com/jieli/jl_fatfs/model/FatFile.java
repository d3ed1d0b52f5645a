// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_fatfs.model.FatFile).
package com.jieli.jl_fatfs.model;

/** A file on the watch. */
public class FatFile {
    public String path;
    public String name;
    public int size;

    public FatFile(String path, int size) {
        this.path = path;
        this.name = path.substring(path.lastIndexOf('/') + 1);
        this.size = size;
    }

    public String getPath() { return path; }
    public String getName() { return name; }

    @Override
    public String toString() {
        return "FatFile{" + path + "}";
    }
}
