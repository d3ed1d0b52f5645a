// Stands in for Glide's header listener for Android's ImageDecoder (com.bumptech.glide.load.resource),
// moved by the shrinker into the one-word package imagedecode: asks the decoder for the requested
// size, or leaves the image's own size when either side is not positive (Glide's SIZE_ORIGINAL).
package imagedecode;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;

public final class HeaderSizeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final Options options;

    public HeaderSizeListener(int width, int height, Options options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
    }
}
