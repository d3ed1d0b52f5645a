// Stands in for kotlin-reflect's metadata message ProtoBuf.Property (shrunk into uy): an
// extendable message.
package uy;

public class PropertyProto extends kotlin.reflect.jvm.internal.impl.protobuf.ExtendableMessage {
}
