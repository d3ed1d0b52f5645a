// Stands in for Glide's ModelLoader.LoadData (shrunk into modelload): the key of the source and the
// fetcher (d gives its data source).
package modelload;

import com.bumptech.glide.load.DataSource;

public class FetchRequest {
    public final Object sourceKey;
    public final Fetcher fetcher;

    public FetchRequest(Object sourceKey, Fetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }

    /** Glide's DataFetcher: d is getDataSource. */
    public interface Fetcher {
        DataSource d();
    }
}
