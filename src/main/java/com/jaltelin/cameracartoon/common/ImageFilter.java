package com.jaltelin.cameracartoon.common;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * CPU filters for the filter samples. Each returns a new bitmap computed from the pixels of the
 * given one, which stays as it was.
 */
public class ImageFilter {

	/**
	 * Gaussian blur over radius pixels each way (sigma radius / 3), first across, then down.
	 * Edges repeat their outermost pixel.
	 */
	public static Bitmap applyGaussianBlur(Bitmap src, int radius) {
		int width = src.getWidth();
		int height = src.getHeight();
		double sigma = Math.max(radius / 3.0, 0.5);
		double[] kernel = new double[2 * radius + 1];
		double sum = 0;
		for (int i = -radius; i <= radius; i++) {
			kernel[i + radius] = Math.exp(-(i * i) / (2 * sigma * sigma));
			sum += kernel[i + radius];
		}
		for (int i = 0; i < kernel.length; i++) kernel[i] /= sum;

		int[] pixels = getPixels(src);
		int[] across = blurPass(pixels, kernel, width, height, 1, width);
		int[] down = blurPass(across, kernel, height, width, width, 1);
		return create(src, down);
	}

	/**
	 * One blur pass along lines of count pixels spaced step apart; the lines start stride apart.
	 */
	private static int[] blurPass(int[] in, double[] kernel, int count, int lines, int step, int stride) {
		int radius = kernel.length / 2;
		int[] out = new int[in.length];
		for (int line = 0; line < lines; line++) {
			int base = line * stride;
			for (int i = 0; i < count; i++) {
				double a = 0, r = 0, g = 0, b = 0;
				for (int k = -radius; k <= radius; k++) {
					int p = in[base + Math.max(0, Math.min(count - 1, i + k)) * step];
					double w = kernel[k + radius];
					a += Color.alpha(p) * w;
					r += Color.red(p) * w;
					g += Color.green(p) * w;
					b += Color.blue(p) * w;
				}
				out[base + i * step] = Color.argb((int) Math.round(a), (int) Math.round(r), (int) Math.round(g), (int) Math.round(b));
			}
		}
		return out;
	}

	/**
	 * Each pixel's luminance (0.299 R + 0.587 G + 0.114 B) in all three channels; alpha stays.
	 */
	public static Bitmap doGreyscale(Bitmap src) {
		int[] pixels = getPixels(src);
		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			int grey = (int) Math.round(0.299 * Color.red(p) + 0.587 * Color.green(p) + 0.114 * Color.blue(p));
			pixels[i] = Color.argb(Color.alpha(p), grey, grey, grey);
		}
		return create(src, pixels);
	}

	/**
	 * Adds amount to each colour channel, within 0..255.
	 */
	public static Bitmap makeBrightnessBitmap(Bitmap src, int amount) {
		int[] table = new int[256];
		for (int c = 0; c < 256; c++) table[c] = c + amount;
		return applyTable(src, table);
	}

	/**
	 * Spreads each colour channel away from the middle grey by ((100 + value) / 100)^2, within
	 * 0..255; a negative value pulls the channels together.
	 */
	public static Bitmap AdjustContrast(Bitmap src, float value) {
		double contrast = Math.pow((100 + value) / 100, 2);
		int[] table = new int[256];
		for (int c = 0; c < 256; c++) table[c] = (int) Math.round(((c / 255.0 - 0.5) * contrast + 0.5) * 255.0);
		return applyTable(src, table);
	}

	/**
	 * Keeps each pixel's bits that color has, alpha included.
	 */
	public static Bitmap applyShadingFilter(Bitmap src, int color) {
		int[] pixels = getPixels(src);
		for (int i = 0; i < pixels.length; i++) pixels[i] &= color;
		return create(src, pixels);
	}

	private static Bitmap applyTable(Bitmap src, int[] table) {
		int[] pixels = getPixels(src);
		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			pixels[i] = Color.argb(Color.alpha(p), clamp(table[Color.red(p)]), clamp(table[Color.green(p)]), clamp(table[Color.blue(p)]));
		}
		return create(src, pixels);
	}

	private static int clamp(int c) {
		return Math.max(0, Math.min(255, c));
	}

	private static int[] getPixels(Bitmap src) {
		int[] pixels = new int[src.getWidth() * src.getHeight()];
		src.getPixels(pixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return pixels;
	}

	private static Bitmap create(Bitmap src, int[] pixels) {
		Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		out.setPixels(pixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return out;
	}
}
