// Stands in for FreeMarker's built-in method under its generated name n4_2: a applies it to a model
// in an environment.
package freemarker.core;

import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;

public interface n4_2 {
    TemplateModel a(TemplateModel model, n3_2 env) throws TemplateException;
}
