// Stands in for Kotlin's Ref.ObjectRef (kotlin.jvm.internal), moved by the shrinker into the package
// holder: a value a lambda shares with the code around it.
package holder;

public final class ValueHolder {
    public Object value;
}
