// Stands in for Google's datatransport CCT backend factory: made by name from the manifest's
// backend metadata; the stand-in sends nothing.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
