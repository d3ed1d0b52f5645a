// Stands in for FreeMarker's callable template resolver under its generated name r3_2.
package freemarker.core;

public class r3_2 {
}
