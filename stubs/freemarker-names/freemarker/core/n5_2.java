// Stands in for FreeMarker's macro (or function) definition under its generated name n5_2.
package freemarker.core;

public class n5_2 {
}
