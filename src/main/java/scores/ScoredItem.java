package scores;

/** An item that a list sorts by score, highest first. */
public interface ScoredItem {
    int score();
}
