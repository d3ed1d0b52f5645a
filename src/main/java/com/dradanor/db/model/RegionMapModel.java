/*
 * Stores one map region downloaded for a device as a Realm record. It holds the device address
 * (mac), a flag for maps stored locally, the map's id, name, dimension and preview image path, a
 * download date kept as text, and a file size. Each accessor reads or writes one field with no
 * checks, and no field is derived from another.
 */
package com.dradanor.db.model;

import io.realm.kotlin.types.RealmObject;
import io.realm.kotlin.types.annotations.PrimaryKey;
import org.mongodb.kbson.BsonObjectId;

public class RegionMapModel implements RealmObject {
    @PrimaryKey
    private BsonObjectId _id = new BsonObjectId();
    private String mac = "";
    /**
     * Read through isLocalMap() and written through setLocalMap; it defaults to false.
     */
    private boolean isLocalMap = false;
    private String mapId = "";
    private String mapName = "";
    private String mapDimension = "";
    private String previewImgPath = "";
    /**
     * Free text; no date format is parsed or enforced here.
     */
    private String downloadDate = "";
    /**
     * A long that starts at 0L; this class sets no unit for it.
     */
    private long fileSize = 0L;

    public BsonObjectId get_id() {
        return _id;
    }

    public void set_id(BsonObjectId _id) {
        this._id = _id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public boolean isLocalMap() {
        return isLocalMap;
    }

    public void setLocalMap(boolean isLocalMap) {
        this.isLocalMap = isLocalMap;
    }

    public String getMapId() {
        return mapId;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public String getMapName() {
        return mapName;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public String getMapDimension() {
        return mapDimension;
    }

    public void setMapDimension(String mapDimension) {
        this.mapDimension = mapDimension;
    }

    public String getPreviewImgPath() {
        return previewImgPath;
    }

    public void setPreviewImgPath(String previewImgPath) {
        this.previewImgPath = previewImgPath;
    }

    public String getDownloadDate() {
        return downloadDate;
    }

    public void setDownloadDate(String downloadDate) {
        this.downloadDate = downloadDate;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public String toString() {
        // Prints the key, mac and the local flag only, for example RegionMapModel(_id=...,
        // mac=..., isLocalMap=false).
        return "RegionMapModel(_id=" + _id + ", mac=" + mac + ", isLocalMap=" + isLocalMap + ")";
    }
}
