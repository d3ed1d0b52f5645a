package model;

import java.util.List;

/** A named group of points that the watch keeps, with its id and type. */
public class PointGroupBean {
    public int id;
    public int type;
    public int nameLength;
    public String name;
    public List<GeoPointBean> points;
}
