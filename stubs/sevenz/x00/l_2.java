// Stands in for Apache Commons Compress's SevenZArchiveEntry under the generated name x00.l_2: q is
// the empty entry array an archive starts with.
package x00;

public final class l_2 {
    public static final l_2[] q = new l_2[0];
}
