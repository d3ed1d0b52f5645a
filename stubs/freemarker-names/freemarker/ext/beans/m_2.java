// Stands in for a FreeMarker beans-wrapper class under its shrunk name, that a template listener
// holds.
package freemarker.ext.beans;

public class m_2 {
}
