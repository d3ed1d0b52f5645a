// Stands in for FreeMarker's TemplateHashModel under its generated name c1_2: get gives the value of
// a key.
package freemarker.template;

public interface c1_2 extends f1_2 {
    f1_2 get(String key) throws TemplateModelException;
}
