// Stands in for a watch vendor's OTA flasher stages: which steps follow a step in each mode.
package flashbase;

public enum StageSet {
    Compare_stages,
    CompareErase_stages,
    Erase_stages,
    All_stages
}
