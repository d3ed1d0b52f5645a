// Stands in for kotlin-reflect's metadata message ProtoBuf.AnnotationValue (shrunk into uy): an
// extendable message.
package uy;

public class AnnotationValueProto extends kotlin.reflect.jvm.internal.impl.protobuf.ExtendableMessage {
}
