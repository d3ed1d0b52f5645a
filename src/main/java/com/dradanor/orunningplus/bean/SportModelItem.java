/*
 * Holds one entry of a list of sport types, with mutable fields such as the select and netImg
 * flags that list code can flip. The no-argument constructor leaves every field at its default,
 * while the six-argument one sets all six at once.
 */
package com.dradanor.orunningplus.bean;

/**
 * A sport type of the history's type picker: the type, its name, its icons (normal and picked),
 * whether it is picked and whether its icon comes from the sport-push server.
 */
public class SportModelItem {
    private int modelType;
    /**
     * Starts as an empty string, so an instance built with the no-argument constructor never
     * returns null here; the six-argument constructor and the setter store whatever they are
     * given, null included.
     */
    private String modelTypeStr = "";
    private int recuseId;
    private int selectRecuseId;
    private boolean select;
    private boolean netImg;

    public SportModelItem() {
    }

    public SportModelItem(int modelType, String modelTypeStr, int recuseId, int selectRecuseId, boolean select, boolean netImg) {
        this.modelType = modelType;
        this.modelTypeStr = modelTypeStr;
        this.recuseId = recuseId;
        this.selectRecuseId = selectRecuseId;
        this.select = select;
        this.netImg = netImg;
    }

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public String getModelTypeStr() {
        return modelTypeStr;
    }

    public void setModelTypeStr(String modelTypeStr) {
        this.modelTypeStr = modelTypeStr;
    }

    public int getRecuseId() {
        return recuseId;
    }

    public void setRecuseId(int recuseId) {
        this.recuseId = recuseId;
    }

    public int getSelectRecuseId() {
        return selectRecuseId;
    }

    public void setSelectRecuseId(int selectRecuseId) {
        this.selectRecuseId = selectRecuseId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isNetImg() {
        return netImg;
    }

    public void setNetImg(boolean netImg) {
        this.netImg = netImg;
    }

    @Override
    public String toString() {
        // Leaves out the two icon ids, so two items that differ only in their icons print the
        // same.
        return "SportModelItem(modelType=" + modelType + ", modelTypeStr=" + modelTypeStr + ", isSelect=" + select + ", isNetImg=" + netImg + ")";
    }
}
