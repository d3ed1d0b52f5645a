// Stands in for FreeMarker's lookup of a model by name under its generated name z0_2 (R).
package freemarker.template;

public interface z0_2 {
    TemplateModel R(String name) throws TemplateModelException;
}
