// Generated name of a kotlinx.serialization internal serializer that the shrunk code only casts
// to; it shows none of its members.
package r00;

public class y_2 {
}
