// Stands in for Huawei Location Kit lite's ReportBuilder (com.huawei.location.lite.common.report):
// the fields of one usage report.
package com.huawei.location.lite.common.report;

public class ReportBuilder {
    private String result;
    private String errorCode;
    private long callTime = System.currentTimeMillis();
    private long costTime;

    public void setResult(String result) {
        this.result = result;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setCallTime() {
        callTime = System.currentTimeMillis();
    }

    public void setCostTime() {
        costTime = System.currentTimeMillis() - callTime;
    }
}
