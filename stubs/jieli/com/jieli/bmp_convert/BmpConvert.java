// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.bmp_convert.BmpConvert).
package com.jieli.bmp_convert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.FileOutputStream;
import java.io.IOException;

/** Converts a picture for the watch: decodes it and writes it beside as PNG (.bmp.out). */
public class BmpConvert {
    public void runConvert(OnConvertListener listener, String path) {
        listener.onStart(path);
        String output = path + ".bmp.out";
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            listener.onStop(new ConvertResult(false, null), null);
            return;
        }
        try (FileOutputStream out = new FileOutputStream(output)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            listener.onStop(new ConvertResult(false, null), null);
            return;
        }
        listener.onStop(new ConvertResult(true, output), output);
    }
}
