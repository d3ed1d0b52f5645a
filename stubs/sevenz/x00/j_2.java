// Stands in for Apache Commons Compress's 7z Folder (package-private there) under the generated
// name x00.j_2: j is the empty folder array an archive starts with.
package x00;

public final class j_2 {
    public static final j_2[] j = new j_2[0];
}
