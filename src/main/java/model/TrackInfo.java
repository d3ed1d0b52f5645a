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

    /** The track's points and their count under the names the track sync reads. */
    public List<TrackPoint> getTrackList() {
        return points == null ? java.util.Collections.<TrackPoint>emptyList() : points;
    }

    public int getTrackCount() {
        return pointCount;
    }
}
