// Stands in for kotlin-reflect's metadata message ProtoBuf.ValueParameter (shrunk into uy): an
// extendable message.
package uy;

public class ValueParameterProto extends kotlin.reflect.jvm.internal.impl.protobuf.ExtendableMessage {
}
