// Stands in for kotlin-reflect's AnnotationDeserializer (shrunk into app.dispatch2): turns an
// annotation or a constant in a class's metadata into a descriptor, for the module it was made for.
package app.dispatch2;

import ay.ModuleInfo;
import app.dispatch.MissingClasses;
import cy.AnnotationInfo;
import pz.ExpectedType;
import uy.AnnotationProto;
import uy.AnnotationValueProto;
import wy.NameLookup;

public class AnnotationReader {
    public final ModuleInfo module;
    public final MissingClasses notFoundClasses;

    public AnnotationReader(ModuleInfo module, MissingClasses notFoundClasses) {
        this.module = module;
        this.notFoundClasses = notFoundClasses;
    }

    public AnnotationInfo deserialize(AnnotationProto proto, NameLookup nameResolver) {
        return new AnnotationInfo(proto);
    }

    /** The constant the value holds; this stand-in keeps no constants, so none. */
    public Object resolveValue(ExpectedType expectedType, AnnotationValueProto value, NameLookup nameResolver) {
        return null;
    }
}
