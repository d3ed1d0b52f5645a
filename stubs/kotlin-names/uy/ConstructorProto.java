// Stands in for kotlin-reflect's metadata message ProtoBuf.Constructor (shrunk into uy): an
// extendable message.
package uy;

public class ConstructorProto extends kotlin.reflect.jvm.internal.impl.protobuf.ExtendableMessage {
}
