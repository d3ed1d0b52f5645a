// Stands in for kotlin-reflect's metadata message ProtoBuf.Function (shrunk into uy): an
// extendable message (k_2).
package uy;

public class FunctionProto extends kotlin.reflect.jvm.internal.impl.protobuf.k_2 {
}
