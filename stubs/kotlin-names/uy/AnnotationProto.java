// Stands in for kotlin-reflect's metadata message ProtoBuf.Annotation (shrunk into uy): an
// extendable message.
package uy;

public class AnnotationProto extends kotlin.reflect.jvm.internal.impl.protobuf.ExtendableMessage {
}
