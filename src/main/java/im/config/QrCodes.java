/*
 * Encodes a string as a QR code with ZXing and paints the resulting bit matrix into an opaque
 * black-on-white ARGB bitmap of exactly w by h pixels, using hints that fix UTF-8 text, zero
 * margin and medium error correction.
 */
package im.config;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.common.BitMatrix;

public class QrCodes {

    public static Bitmap createQrCode(String str, int w, int h) throws WriterException {
        Map<EncodeHintType, Object> hints = createQrHints();
        QRCodeWriter codeWriter = new QRCodeWriter();
        final BitMatrix matrix = codeWriter.encode(str, BarcodeFormat.QR_CODE, w, h, hints);
        // The buffer is row-major, so pixel (x, y) sits at y * w + x; with w = 200 the point x =
        // 3, y = 2 lands at index 403, and set modules become opaque black while clear ones become
        // opaque white.
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * w + x] = 0xff000000;
                } else {
                    pixels[y * w + x] = 0xffffffff;
                }
            }
        }
        final Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    public static Map<EncodeHintType, Object> createQrHints() {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 0);
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        return hints;
    }

}
