// Stands in for FreeMarker's template event, as a template listener receives it.
package template;

public class TemplateEvent {
}
