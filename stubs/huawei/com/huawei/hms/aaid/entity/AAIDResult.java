// Stands in for Huawei's HMS AAIDResult (com.huawei.hms.aaid.entity): the app instance ID.
package com.huawei.hms.aaid.entity;

public class AAIDResult {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
