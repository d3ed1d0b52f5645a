package ranks;

/** An item that a list sorts by rank, lowest first. */
public class RankedItem {
    public int rank;
}
