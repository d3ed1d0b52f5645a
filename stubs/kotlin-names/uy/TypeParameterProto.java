// Stands in for kotlin-reflect's metadata message ProtoBuf.TypeParameter (shrunk into uy): an
// extendable message.
package uy;

public class TypeParameterProto extends kotlin.reflect.jvm.internal.impl.protobuf.ExtendableMessage {
}
