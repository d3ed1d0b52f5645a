// Stands in for kotlin-reflect's JvmMetadataVersion (shrunk into yy): the metadata version read.
package yy;

public final class MetadataVersion {
    public static final MetadataVersion current = new MetadataVersion();
}
