package common;

/**
 * Stand-in for the obvelio FunDo DFU library's pair of values (a firmware image: its id and its
 * bytes).
 */
public class DataPair {
    public final Object first;
    public final Object second;

    public DataPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
