package model;

/** The watch faces on the watch: counts, the current one and the ids of each kind. */
public class DialInfo {
    public int customCount;
    public int builtInCount;
    public int maxCount;
    public int currentId;
    public long[] customIds;
    public long[] builtInIds;
}
