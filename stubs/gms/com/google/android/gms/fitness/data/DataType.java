// Stands in for Google Fit's DataType (com.google.android.gms.fitness.data). The app names its
// seven types only by their shrunken field names, which hide which Fit type each one is; the
// stand-in keeps them apart by those names. The app's Fit helper writes steps, distance and
// calories under the public names.
package com.google.android.gms.fitness.data;

public final class DataType {
    public static final DataType e = new DataType("e");
    public static final DataType F = new DataType("F");
    public static final DataType j = new DataType("j");
    public static final DataType H = new DataType("H");
    public static final DataType p = new DataType("p");
    public static final DataType G = new DataType("G");
    public static final DataType m = new DataType("m");
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta");
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("com.google.distance.delta");
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended");

    private final String name;

    public DataType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "DataType{" + name + "}";
    }
}
