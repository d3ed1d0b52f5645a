// Stands in for kotlin-reflect's AnnotationAndConstantLoader constant half (shrunk into lz): a
// property's compile-time constant and an annotation parameter's default.
package lz;

import com.google.crypto.tink.internal.i;
import pz.ExpectedType;
import uy.PropertyProto;

public interface ConstantSource {
    Object loadPropertyConstant(i container, PropertyProto proto, ExpectedType expectedType);

    Object loadAnnotationDefaultValue(i container, PropertyProto proto, ExpectedType expectedType);
}
