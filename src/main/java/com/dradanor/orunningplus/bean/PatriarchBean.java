package com.dradanor.orunningplus.bean;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A child's profile on the parent's phone (the kids edition): name, avatar, colour and the watch it wears. */
public class PatriarchBean extends RealmObject {
    @PrimaryKey
    private int id;
    private String name;
    private String macAddress;
    private String macBleName;
    private int color;
    private String iconPath;
    /** The award page looks up the profile by type "0". */
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMacBleName() {
        return macBleName;
    }

    public void setMacBleName(String macBleName) {
        this.macBleName = macBleName;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    /** The next free id: one more than the largest stored, 1 for the first child. */
    public int IncrementaID() {
        int max = 0;
        Realm realm = Realm.getDefaultInstance();
        try {
            for (PatriarchBean bean : realm.where(PatriarchBean.class).findAll()) {
                if (bean.getId() > max) {
                    max = bean.getId();
                }
            }
        } finally {
            realm.close();
        }
        return max + 1;
    }
}
