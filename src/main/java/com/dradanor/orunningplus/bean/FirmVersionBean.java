/*
 * Holds the firmware check's answer as one nested object whose six fields are all text, each with
 * a plain getter and setter; nothing is parsed or checked here.
 */
package com.dradanor.orunningplus.bean;

/** The firmware server's answer to a version check: whether the watch needs an update, and which. */
public class FirmVersionBean {
    /**
     * data has no initializer, so it stays null when the answer carries none; callers must check
     * it before reading the offer.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // String concatenation prints a null data as "null" instead of throwing, and a set one
        // through DataBean's own toString.
        return "FirmVersionBean{data=" + data + "}";
    }

    /** The offered firmware: needUpdate is "true" when the watch should take it. */
    public static class DataBean {
        private String version;
        /**
         * needUpdate and forcedUpdate are strings rather than booleans, so a test has to compare
         * text and allow for null when a key is missing.
         */
        private String needUpdate;
        private String whatsnew;
        private String filePath;
        private String firmwareId;
        private String forcedUpdate;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getNeedUpdate() {
            return needUpdate;
        }

        public void setNeedUpdate(String needUpdate) {
            this.needUpdate = needUpdate;
        }

        public String getWhatsnew() {
            return whatsnew;
        }

        public void setWhatsnew(String whatsnew) {
            this.whatsnew = whatsnew;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFirmwareId() {
            return firmwareId;
        }

        public void setFirmwareId(String firmwareId) {
            this.firmwareId = firmwareId;
        }

        public String getForcedUpdate() {
            return forcedUpdate;
        }

        public void setForcedUpdate(String forcedUpdate) {
            this.forcedUpdate = forcedUpdate;
        }

        @Override
        public String toString() {
            // Prints every field, the full whatsnew text included.
            return "DataBean{version=" + version + ", needUpdate=" + needUpdate + ", whatsnew=" + whatsnew
                    + ", filePath=" + filePath + ", firmwareId=" + firmwareId + ", forcedUpdate=" + forcedUpdate + "}";
        }
    }
}
