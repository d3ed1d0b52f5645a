// Stands in for kotlin-reflect's metadata message ProtoBuf.Type (shrunk into uy): an
// extendable message.
package uy;

public class TypeProto extends kotlin.reflect.jvm.internal.impl.protobuf.ExtendableMessage {
}
