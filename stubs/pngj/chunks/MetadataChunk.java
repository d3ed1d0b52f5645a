// Stand-in for PNGJ's PngChunk (ar.com.hjg.pngj.chunks; no registry serves PNGJ), under the
// one-word package the shrinker gave it: a chunk's id and whether a PNG may hold more than one.
package chunks;

public abstract class MetadataChunk {
    public final String id;
    public final boolean allowsMultiple;

    protected MetadataChunk(String id, boolean allowsMultiple) {
        this.id = id;
        this.allowsMultiple = allowsMultiple;
    }
}
