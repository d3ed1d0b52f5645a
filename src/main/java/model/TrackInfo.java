package model;

import java.util.List;

/** A track that the watch sends: its bounding box, point count and points. */
public class TrackInfo {
    public Double minLatitude;
    public Double minLongitude;
    public Double maxLatitude;
    public Double maxLongitude;
    public int pointCount;
    public List<TrackPoint> points;
}
