// Stands in for FreeMarker's Environment under its generated name n3_2: H0 calls a macro or function
// with arguments and gives its result. The stand-in renders no templates, so a call fails.
package freemarker.core;

import freemarker.template.TemplateException;
import freemarker.template.TemplateModel;
import java.util.List;

public class n3_2 {
    public static TemplateModel H0(n3_2 env, n5_2 callable, List<?> arguments, r3_2 resolver) throws TemplateException {
        throw new TemplateException("No template engine here to call " + callable, null);
    }
}
