// Stands in for Apache Commons Compress's 7z StreamMap (package-private there) under the generated
// name r8.k_2: the map of an archive's folders, pack streams and files; an archive's summary
// prints it.
package r8;

public final class k_2 {
}
