package com.valbelia.bluetooth.pkt.FunDo;

/**
 * Stand-in for the valbelia SDK's FunDo packet builder: the packet type set so far.
 */
public class FunDoPacket {

    public static class Builder {
        private int type;

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public int getType() {
            return type;
        }
    }
}
