// Stands in for the fundo (valbelia) watch SDK's firmware upgrade listener (moved by the shrinker
// into the package upgrade): the upgrade's state (0 done) and its progress (0 to 1).
package upgrade;

public interface FirmwareUpgradeListener {
    void onUpgradeState(int state);

    void onUpgradeProgress(double progress);
}
