// Stands in for Google Fit's DataSet (com.google.android.gms.fitness.data): the points of one
// data type.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

public final class DataSet {
    private final DataType dataType;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    public DataSet(DataType dataType) {
        this.dataType = dataType;
    }

    public DataType getDataType() {
        return dataType;
    }

    public void add(DataPoint point) {
        dataPoints.add(point);
    }

    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }
}
