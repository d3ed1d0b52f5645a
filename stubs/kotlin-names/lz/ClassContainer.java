// Stands in for kotlin-reflect's ProtoContainer.Class (shrunk into lz): a class's metadata message
// and its name table (b_3).
package lz;

public class ClassContainer extends com.google.crypto.tink.internal.i {
    public final kotlin.reflect.jvm.internal.impl.protobuf.ExtendableMessage classProto;

    public ClassContainer(kotlin.reflect.jvm.internal.impl.protobuf.ExtendableMessage classProto, Object nameResolver) {
        super(nameResolver);
        this.classProto = classProto;
    }
}
