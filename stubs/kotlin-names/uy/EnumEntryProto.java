// Stands in for kotlin-reflect's metadata message ProtoBuf.EnumEntry (shrunk into uy): an
// extendable message.
package uy;

public class EnumEntryProto extends kotlin.reflect.jvm.internal.impl.protobuf.ExtendableMessage {
}
