/*
 * Encodes a string as a QR code with ZXing, using UTF-8, the highest error-correction level and no
 * margin. Each module becomes a colour parsed from the foreground or background colour string. An
 * optional image is scaled to at most a fifth of each side and centred over the code. The method
 * returns null for empty content or when encoding throws WriterException.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;

import java.util.Hashtable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public class QrCodeBitmap {
    /**
     * <h2>创建二维码</h2>
     *
     * @param content 内容
     * @param widthPix 宽
     * @param heightPix 高
     * @param Drawring 二维码色
     * @param Drawringgh 背景色
     * @param bbb 中间的图片,可为 null
     *
     * @return 二维码图片,内容为空或生成失败时返回 null
     */
    public static Bitmap createQrBitmap(String content, int widthPix, int heightPix, String Drawring,
		String Drawringgh, Bitmap bbb) {
	    if (TextUtils.isEmpty(content)) {
		return null;
	    }
	    // 图片的x轴
	    int x = widthPix / 2;
	    // 图片的y轴
	    int y = heightPix / 2;
	    Bitmap mBitmap = null;
	    // Scale takes the tighter of the two ratios so the image keeps its proportions. For a
	    // 500×500 code and a 200×100 image, min(100/200, 100/100) = 0.5 gives 100×50.
	    if (bbb != null) {
		Matrix m = new Matrix();
		// 缩放到二维码宽高的五分之一以内,保持比例
		float scale = Math.min(widthPix * 1.0f / 5.0f / bbb.getWidth(),
			heightPix * 1.0f / 5.0f / bbb.getHeight());
		m.postScale(scale, scale);// 设置缩放比例
		mBitmap = Bitmap.createBitmap(bbb, 0, 0, bbb.getWidth(), bbb.getHeight(), m,
			true);// 建立新的bitmap，其内容是对原bitmap的缩放后的图
	    }
	
	    // 图片的宽
	    int FOreheight = 0;
	
	    // 图片的高
	    int BACKheight = 0;
	
	    // Centres the scaled image: with the example above, x = (500-100)/2 = 200 and y =
	    // (500-50)/2 = 225. Without an image, both sizes stay 0 and the overlay test below never
	    // matches.
	    if (mBitmap != null) {
		FOreheight = mBitmap.getWidth();
		BACKheight = mBitmap.getHeight();
		x = (widthPix - FOreheight) / 2;
		y = (heightPix - BACKheight) / 2;
	    }
	
	    Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
	    // 编码
	    hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
	    // 容错级别
	    hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
	    // 设置空白边距的宽度
	    hints.put(EncodeHintType.MARGIN, 0);
	    // Only WriterException is caught; an unparsable color string makes Color.parseColor throw
	    // IllegalArgumentException out of this method.
	    try {
		// 生成二维码
		QRCodeWriter writer = new QRCodeWriter();
		BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
		// 创建存储图片的数组
		int[] pixels = new int[widthPix * heightPix];
		for (int y2 = 0; y2 < heightPix; y2++) {
		    for (int x2 = 0; x2 < widthPix; x2++) {
			// Pixels inside the image rectangle take the image's colour instead of the module's.
			if (x2 >= x && x2 < x + FOreheight && y2 >= y && y2 < y + BACKheight) {// 该位置用于存放图片信息
				// 记录图片每个像素信息
				int pixel = mBitmap.getPixel(x2 - x, y2 - y);
				// A pixel value of 0, fully transparent black, is replaced by the module colour,
				// so transparent parts of the image show the code beneath.
				if (pixel == 0) {
					if (matrix.get(x2, y2)) {
					pixel = Color.parseColor(Drawring);
					} else {
					pixel = Color.parseColor(Drawringgh);
					}
				}
				// Row-major index: pixel (x2, y2) is stored at y2*widthPix + x2.
				pixels[y2 * widthPix + x2] = pixel;
			} else {
				if (matrix.get(x2, y2)) {// 二维码色
				pixels[y2 * widthPix + x2] = Color.parseColor(Drawring);
				} else {// 背景色
				pixels[y2 * widthPix + x2] = Color.parseColor(Drawringgh);
				}
			}
		    }
		}
	
		Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
	
		return bitmap;
	    } catch (WriterException e) {
		// Encoding failure is printed, and the caller gets null as with empty content.
		System.out.print(e);
		return null;
	    }
    }

}
