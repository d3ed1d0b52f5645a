// Stands in for Huawei Location Kit lite's SDM plugin file manager: the preferences of the plugin
// download and the plugin's version, and what the last download attempt answered.
package sdm;

public class SdmFileManager {
    public Object preferences;
    public String versionNum;
    /** The error of the last download attempt, or null. */
    public String lastError;
}
