// Stands in for the Kotlin compiler's metadata class literal value (a class id and its array
// dimensions) under the name the shrunk code uses.
package constants;

import names.ClassIdentifier;

public final class ClassLiteral {
    public final ClassIdentifier classId;
    public final int arrayDimensions;

    public ClassLiteral(ClassIdentifier classId, int arrayDimensions) {
        this.classId = classId;
        this.arrayDimensions = arrayDimensions;
    }
}
