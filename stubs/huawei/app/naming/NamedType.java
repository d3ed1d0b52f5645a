// Stands in for a base class of Huawei's UCS credential kit (named app.naming.NamedType where the
// app's credential classes extend it): a type known by the name getTypeName gives.
package app.naming;

public abstract class NamedType {
    public abstract String getTypeName();
}
