// Generated name of ZXing's QRCodeReader (com.google.zxing.qrcode) in the shrunk code: extends the
// served one, with decode(image, hints) under a.
package uc;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Map;

public class a_2 extends QRCodeReader {
    public Result a(BinaryBitmap image, Map<DecodeHintType, ?> hints)
        throws NotFoundException, ChecksumException, FormatException {
        return decode(image, hints);
    }
}
