// Stands in for Glide's SourceGenerator (shrunk into imageload): the load it waits on, the key it
// loads for, its helper's disk cache strategy and the callback it reports to.
package imageload;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import modelload.FetchRequest;

public class SourceFetchJob {
    public volatile FetchRequest loadingData;
    public Object originalKey;
    public Object dataToCache;
    public final Helper helper;
    public final Callback callback;

    public SourceFetchJob(Helper helper, Callback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    /** Glide's DecodeHelper: the disk cache strategy of the load. */
    public static class Helper {
        public DiskCacheStrategy cachePolicy = DiskCacheStrategy.AUTOMATIC;
    }

    /** Glide's DataFetcherGenerator.FetcherReadyCallback. */
    public interface Callback {
        void reschedule(int reason);

        void onFetchReady(Object sourceKey, Object data, Object fetcher, DataSource dataSource, Object attemptedKey);

        void onFetchFailed(Object attemptedKey, Exception e, Object fetcher, DataSource dataSource);
    }
}
