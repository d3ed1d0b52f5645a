/*
 * Immutable value for one entry in the sport list, holding its model number, name, GPS flag and
 * image object, with value-based equality.
 */
package com.dradanor.orunningplus.function.main.startSport;

import androidx.fragment.app.a_2;

public final class SportItemBean {
    public final Object image;
    public final boolean isGps;
    public final int model;
    public final String name;

    public SportItemBean(int i, String str, boolean z, Object obj) {
        this.isGps = z;
        this.model = i;
        this.name = str;
        this.image = obj;
    }

    /**
     * Two beans are equal only when all four fields match; name and image are compared with their
     * own equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportItemBean)) {
            return false;
        }
        SportItemBean sportItemBean = (SportItemBean) obj;
        if (this.isGps != sportItemBean.isGps) {
            return false;
        }
        if (this.model != sportItemBean.model) {
            return false;
        }
        if (!this.name.equals(sportItemBean.name)) {
            return false;
        }
        if (!this.image.equals(sportItemBean.image)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the same four fields that equals compares, so beans that are equal produce the same
     * hash.
     */
    public final int hashCode() {
        return this.image.hashCode() + a_2.d(a_2.b(this.model, Boolean.hashCode(this.isGps) * 31, 31), 31, this.name);
    }

    public final String toString() {
        return "SportItemBean(isGps=" + this.isGps + ", model=" + this.model + ", name=" + this.name + ", image=" + this.image + ")";
    }
}
