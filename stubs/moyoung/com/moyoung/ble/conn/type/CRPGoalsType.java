// Stand-in for the ring SDK com.moyoung.ble, no registry serves it (com.moyoung.ble.conn.type.CRPGoalsType).
package com.moyoung.ble.conn.type;

public enum CRPGoalsType {
    STEPS, CALORIES, DISTANCE, TRAINING_TIME
}
