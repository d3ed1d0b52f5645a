// Stands in for kotlin-reflect's AnnotationLoader (shrunk into lz): the annotations of each part of a
// class's metadata.
package lz;

import com.google.crypto.tink.internal.i;
import cy.AnnotationInfo;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtendableMessage;
import uy.EnumEntryProto;
import uy.PropertyProto;
import uy.TypeParameterProto;
import uy.TypeProto;
import uy.ValueParameterProto;
import wy.NameLookup;

public interface AnnotationSource {
    List<AnnotationInfo> loadClassAnnotations(ClassContainer container);

    List<AnnotationInfo> loadCallableAnnotations(i container, ExtendableMessage proto, int kind);

    List<AnnotationInfo> loadBackingFieldAnnotations(i container, PropertyProto proto);

    List<AnnotationInfo> loadDelegateFieldAnnotations(i container, PropertyProto proto);

    List<AnnotationInfo> loadEnumEntryAnnotations(ClassContainer container, EnumEntryProto proto);

    List<AnnotationInfo> loadParameterAnnotations(i container, ExtendableMessage callableProto, int kind, int parameterIndex,
            ValueParameterProto proto);

    List<AnnotationInfo> loadReceiverAnnotations(i container, ExtendableMessage proto, int kind);

    List<AnnotationInfo> loadTypeAnnotations(TypeProto proto, NameLookup nameResolver);

    List<AnnotationInfo> loadTypeParameterAnnotations(TypeParameterProto proto, NameLookup nameResolver);
}
