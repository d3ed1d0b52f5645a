// Stands in for Huawei Location Kit lite's paths of the SDM plugin: where it is saved.
package sdmpaths;

import java.io.File;

public final class SdmPaths {
    public static final String dirPath = System.getProperty("java.io.tmpdir") + File.separator + "sdm";
    public static final String filePath = dirPath + File.separator + "libSdm.so";

    private SdmPaths() {
    }
}
