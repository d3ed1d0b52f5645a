// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.bean.CRPTimingBloodOxygenInfo).
package com.moyoung.ble.conn.bean;

import java.util.List;

public class CRPTimingBloodOxygenInfo {
    public List<Integer> list;

    public CRPTimingBloodOxygenInfo(List<Integer> list) {
        this.list = list;
    }

    public List<Integer> getList() { return list; }
}
