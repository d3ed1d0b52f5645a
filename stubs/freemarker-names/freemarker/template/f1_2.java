// Stands in for FreeMarker's TemplateModel under its generated name f1_2.
package freemarker.template;

public interface f1_2 extends TemplateModel {
}
