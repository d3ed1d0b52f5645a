// Stands in for kotlin-reflect's SerializerExtensionProtocol (shrunk into mz): the metadata
// extensions that hold each kind of annotation and a property's compile-time value.
package mz;

public class SerializerProtocol {
    public Object classAnnotation;
    public Object constructorAnnotation;
    public Object functionAnnotation;
    public Object propertyAnnotation;
    public Object propertyGetterAnnotation;
    public Object propertySetterAnnotation;
    public Object enumEntryAnnotation;
    public Object compileTimeValue;
    public Object parameterAnnotation;
    public Object typeAnnotation;
    public Object typeParameterAnnotation;
}
