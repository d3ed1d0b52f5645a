// Stands in for FreeMarker's argument expression under its generated name p2_2: a model passed to a
// macro call, with its resolver and kind.
package freemarker.core;

import freemarker.template.TemplateModel;

public class p2_2 {
    public final TemplateModel model;
    public final r3_2 resolver;
    public final int kind;

    public p2_2(TemplateModel model, r3_2 resolver, int kind) {
        this.model = model;
        this.resolver = resolver;
        this.kind = kind;
    }
}
