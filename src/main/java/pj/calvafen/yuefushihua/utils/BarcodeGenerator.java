/*
 * Renders text as a Code 128 barcode or a QR code bitmap with ZXing, at the width and height fixed
 * in the constructor. Both paths encode the text to a BitMatrix, copy its set modules into an ARGB
 * pixel array and wrap that array in a Bitmap; createBarcode and createQrCode only forward to
 * them.
 */
package pj.calvafen.yuefushihua.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

public class BarcodeGenerator {
    private int width;
    private int height;

    public BarcodeGenerator(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * <p>Function :创建一维码</p>
     */
    public Bitmap createCode128Bitmap(String contents) throws Exception {
        Bitmap bm = null;
        BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix matrix = writer.encode(contents, barcodeFormat, width, height);
        // Sized from the matrix, which can differ from the requested width and height; entries
        // left untouched stay 0, fully transparent.
        int pixels[] = new int[matrix.getWidth() * matrix.getHeight()];
        /*线条的颜色*/
        for (int i = 0; i < matrix.getHeight(); ++i) {
            for (int j = 0; j < matrix.getWidth(); ++j) {
                if (matrix.get(j, i)) {
                    // Row-major index: in a 300-wide matrix, module (x 5, y 2) lands at 2*300+5 =
                    // 605; 0xff<<24 is opaque black.
                    pixels[i * matrix.getWidth() + j] = (0xff << 24);
                }
            }
        }
        bm = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        bm.setPixels(pixels, 0, matrix.getWidth(), 0, 0, matrix.getWidth(), matrix.getHeight());
        return bm;
    }

    public Bitmap createBarcode(String contents) throws Exception {
        return createCode128Bitmap(contents);
    }

    public Bitmap createQrCode(String values) throws Exception {
        return createQrBitmap(values);
    }

    /**
     * <p>Function : 生成二维码</p>
     */
    public Bitmap createQrBitmap(String values) throws Exception {
        Bitmap bm = null;
        BarcodeFormat barcodeFormat = BarcodeFormat.QR_CODE;
        // Reinterprets the UTF-8 bytes as ISO-8859-1 so each byte becomes one char, which ZXing's
        // default QR charset writes back out as the same bytes.
        values = new String(values.getBytes("utf-8"),"ISO-8859-1");//转换
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix matrix = writer.encode(values, barcodeFormat, width, height);
        int pixels[] = new int[matrix.getWidth() * matrix.getHeight()];
        /*设置QRCODE的颜色*/
        for (int i = 0; i < matrix.getHeight(); ++i) {
            for (int j = 0; j < matrix.getWidth(); ++j) {
                if (matrix.get(j, i)) {
                    pixels[i * matrix.getWidth() + j] = (0xff << 24);
                }
            }
        }
        bm = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        bm.setPixels(pixels, 0, matrix.getWidth(), 0, 0, matrix.getWidth(), matrix.getHeight());
        return bm;
    }
}
