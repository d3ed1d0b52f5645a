// Stands in for kotlinx.serialization's KSerializer (shrunk into serialcore).
package serialcore

interface ValueSerializer<T>
