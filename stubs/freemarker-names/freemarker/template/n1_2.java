// Stands in for FreeMarker's TemplateScalarModel under its generated name n1_2: j gives the string.
package freemarker.template;

public interface n1_2 extends f1_2 {
    String j() throws TemplateModelException;
}
