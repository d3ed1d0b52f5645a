package model;

/** One point of a track that the watch sends. */
public class TrackPoint {
    public double latitude;
    public double longitude;
}
