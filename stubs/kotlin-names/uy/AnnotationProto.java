// Stands in for kotlin-reflect's metadata message ProtoBuf.Annotation (shrunk into uy): an
// extendable message (k_2).
package uy;

public class AnnotationProto extends kotlin.reflect.jvm.internal.impl.protobuf.k_2 {
}
