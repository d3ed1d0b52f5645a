package model;

/** One point of a point group that the watch sends. */
public class GeoPointBean {
    public double latitude;
    public double longitude;
}
