// Stands in for FreeMarker's TemplateHashModelEx2.KeyValuePair under its generated name l5_2.
package freemarker.core;

import freemarker.template.TemplateModelException;
import freemarker.template.f1_2;

public interface l5_2 {
    f1_2 getKey() throws TemplateModelException;

    f1_2 getValue() throws TemplateModelException;
}
