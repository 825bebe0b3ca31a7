package com.jaltelin.cameracartoon.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.webkit.MimeTypeMap;

/**
 * Bitmap sizing and shaping helpers, and size and file type helpers.
 */
public class ImageUtil {

	/**
	 * Scales keeping the aspect ratio so the result covers w x h: 400x300 to 345x345 gives
	 * 460x345.
	 */
	public static Bitmap BitmapimageResize(Bitmap bitmap, int w, int h) {
		float scale = Math.max((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
		int width = Math.max(w, Math.round(bitmap.getWidth() * scale));
		int height = Math.max(h, Math.round(bitmap.getHeight() * scale));
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	/**
	 * The centred w x h part.
	 */
	public static Bitmap BitmapimageCrop(Bitmap bitmap, int w, int h) {
		return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
	}

	/**
	 * The picture inside the largest centred circle, transparent outside it.
	 */
	public static Bitmap getRoundedBitmap(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		float cx = (width - 1) / 2f;
		float cy = (height - 1) / 2f;
		float radius = Math.min(width, height) / 2f;
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				if ((x - cx) * (x - cx) + (y - cy) * (y - cy) > radius * radius) {
					pixels[y * width + x] = Color.TRANSPARENT;
				}
			}
		}
		Bitmap rounded = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		rounded.setPixels(pixels, 0, width, 0, 0, width, height);
		return rounded;
	}

	/**
	 * The MIME type of the file's extension, for example image/jpeg for a.jpg; null when unknown.
	 */
	public static String getMimeType(String path) {
		return MimeTypeMap.getSingleton().getMimeTypeFromExtension(Util.Getfile_extention(path).toLowerCase());
	}

	/**
	 * The reduced ratio of the two sides: 800x600 gives "4:3" and 1920x1080 "16:9".
	 */
	public static String getSizeRate(int w, int h) {
		int a = w;
		int b = h;
		while (b != 0) {
			int t = a % b;
			a = b;
			b = t;
		}
		return (w / a) + ":" + (h / a);
	}

	/**
	 * The largest power of two that keeps the decoded image at least reqWidth x reqHeight.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int inSampleSize = 1;
		while (options.outWidth / (inSampleSize * 2) >= reqWidth
				&& options.outHeight / (inSampleSize * 2) >= reqHeight) {
			inSampleSize *= 2;
		}
		return inSampleSize;
	}
}
