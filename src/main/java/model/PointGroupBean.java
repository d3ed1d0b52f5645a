package model;

import java.util.List;

/** A named group of points that the watch keeps, with its id and type. */
public class PointGroupBean {
    public int id;
    public int type;
    public int nameLength;
    public String name;
    public List<GeoPointBean> points;

    /** The group's id, name, points and their count under the names the track sync reads. */
    public int getGroupId() {
        return id;
    }

    public String getPointName() {
        return name;
    }

    public List<GeoPointBean> getPointList() {
        return points == null ? java.util.Collections.<GeoPointBean>emptyList() : points;
    }

    public int getPointCount() {
        return getPointList().size();
    }
}
