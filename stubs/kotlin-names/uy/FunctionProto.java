// Stands in for kotlin-reflect's metadata message ProtoBuf.Function (shrunk into uy): an
// extendable message.
package uy;

public class FunctionProto extends kotlin.reflect.jvm.internal.impl.protobuf.ExtendableMessage {
}
