// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.bean.CRPActionDetailsInfo).
package com.moyoung.ble.conn.bean;

import java.util.List;

public class CRPActionDetailsInfo {
    public int type;
    public List<Integer> list;
}
