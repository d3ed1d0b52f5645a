// Generated name of kotlinx.serialization's JsonElement in the shrunk code: the common type of the
// values a shrunk JSON object holds.
package s00;

public abstract class m_2 {
}
