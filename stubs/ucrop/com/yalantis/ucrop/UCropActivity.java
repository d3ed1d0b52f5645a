// Stands in for uCrop's crop screen (no registry serves uCrop): shows the source image in a crop view
// (field p), and on its one menu action writes the part under the crop rectangle to the destination.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import com.yalantis.ucrop.view.GestureCropImageView;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private static final String TAG = "UCropActivity";
    private static final int MENU_CROP = 1;

    /** The crop view. */
    public GestureCropImageView p;

    private Uri outputUri;
    private int compressQuality;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        outputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        compressQuality = intent.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90);
        p = new GestureCropImageView(this);
        setContentView(p);
        Bitmap bitmap = null;
        if (inputUri != null) {
            try (InputStream in = getContentResolver().openInputStream(inputUri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e(TAG, "source not read", e);
            }
        }
        if (bitmap == null || outputUri == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        p.setImageBitmap(bitmap);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_CROP, Menu.NONE, "Crop").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_CROP) {
            cropAndSave();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void cropAndSave() {
        Bitmap cropped = p.cropImage();
        if (cropped == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String path = outputUri.getPath();
        Bitmap.CompressFormat format = path != null && path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = getContentResolver().openOutputStream(outputUri)) {
            cropped.compress(format, compressQuality, out);
        } catch (Exception e) {
            Log.e(TAG, "crop not written", e);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri)
                .putExtra("com.yalantis.ucrop.ImageWidth", cropped.getWidth())
                .putExtra("com.yalantis.ucrop.ImageHeight", cropped.getHeight()));
        finish();
    }
}
// Stand-in for com.yalantis.ucrop.UCropActivity (uCrop, not served on Maven Central): crops the
// source image around its centre by the crop view's zoom (the whole image at zoom 1), writes it to
// the destination (PNG for a .png name, else JPEG at the requested quality) and returns its Uri.
import java.io.IOException;
        p = new GestureCropImageView();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        int quality = intent.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90);
        try {
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(in);
            if (source == null) {
                throw new IOException("Cannot decode " + input);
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
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
