// Stand-in for com.yalantis.ucrop.UCropActivity (uCrop, not served on Maven Central): crops the
// source image around its centre by the crop view's zoom (the whole image at zoom 1), writes it to
// the destination (PNG for a .png name, else JPEG at the requested quality) and returns its Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.view.GestureCropImageView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    public GestureCropImageView p;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p = new GestureCropImageView();
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        int quality = intent.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90);
        try {
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                throw new IOException("Cannot decode " + input);
            }
            p.setBitmapSize(source.getWidth(), source.getHeight());
            int width = Math.max(1, Math.round(p.p.width() / p.currentScale));
            int height = Math.max(1, Math.round(p.p.height() / p.currentScale));
            int left = Math.round(p.p.centerX() - width / 2f);
            int top = Math.round(p.p.centerY() - height / 2f);
            Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);
            Bitmap.CompressFormat format = output.getPath() != null && output.getPath().endsWith(".png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(format, quality, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
