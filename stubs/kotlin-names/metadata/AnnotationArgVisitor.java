// Stands in for the Kotlin metadata reader's visitor of an annotation's arguments: plain values,
// enum entries, class literals, nested annotations and arrays.
package metadata;

import constants.ClassLiteral;
import names.ClassIdentifier;
import names.Identifier;

public interface AnnotationArgVisitor {
    void onStart();

    void visit(Identifier name, Object value);

    void visitEnumValue(Identifier name, ClassLiteral value);

    void onAnnotationArgs(Identifier name, ClassIdentifier enumClassId, Identifier entryName);

    AnnotationArgVisitor visitAnnotation(ClassIdentifier classId, Identifier name);

    ArrayArgVisitor visitArray(Identifier name);
}
