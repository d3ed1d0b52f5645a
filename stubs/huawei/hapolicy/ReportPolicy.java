// Stands in for Huawei HA analytics' report policies (shrunk into hapolicy).
package hapolicy;

public enum ReportPolicy {
    REPORT_ALWAYS,
    REPORT_DEFAULT
}
