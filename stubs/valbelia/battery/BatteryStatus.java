// Stands in for the fundo (valbelia) watch SDK's battery answer (moved by the shrinker into the
// package battery): the level in percent, the battery count the watch reports and whether it charges.
// Plain state a run or test sets.
package battery;

public class BatteryStatus {
    private int percentage;
    private int batteryCount;
    private boolean charging;

    public BatteryStatus() {
    }

    public BatteryStatus(int percentage, int batteryCount, boolean charging) {
        this.percentage = percentage;
        this.batteryCount = batteryCount;
        this.charging = charging;
    }

    public int getPercentage() {
        return percentage;
    }

    public int getBatteryCount() {
        return batteryCount;
    }

    public boolean isCharging() {
        return charging;
    }

    @Override
    public String toString() {
        return "BatteryStatus{percentage=" + percentage + ", batteryCount=" + batteryCount + ", charging=" + charging + "}";
    }
}
