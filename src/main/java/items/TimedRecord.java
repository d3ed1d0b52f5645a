package items;

/** A record that a list sorts: by its key, or by group rank (highest first) then sequence. */
public class TimedRecord {
    public int sortKey;
    public int groupRank;
    public int sequence;
}
