package com.jaltelin.cameracartoon;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter2;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;

public class GPUImageFilterTools {

	/**
	 * Sets the one parameter of a filter from a percent, 0 to 100: the toon threshold, the bulge
	 * scale, the swirl angle, the monochrome or the colour matrix intensity. Other filters have
	 * none, and canAdjust() is false for them.
	 */
	public static class FilterAdjuster {
		private final GPUImageFilter filter;

		public FilterAdjuster(GPUImageFilter filter) {
			this.filter = filter;
		}

		public boolean canAdjust() {
			return filter instanceof GPUImageToonFilter || filter instanceof GPUImageBulgeDistortionFilter
					|| filter instanceof GPUImageSwirlFilter || filter instanceof GPUImageMonochromeFilter
					|| filter instanceof GPUImageSepiaFilter2;
		}

		public void adjust(int percent) {
			if (filter instanceof GPUImageToonFilter) {
				((GPUImageToonFilter) filter).setThreshold(range(percent, 0.0f, 1.0f));
			} else if (filter instanceof GPUImageBulgeDistortionFilter) {
				((GPUImageBulgeDistortionFilter) filter).setScale(range(percent, -1.0f, 1.0f));
			} else if (filter instanceof GPUImageSwirlFilter) {
				((GPUImageSwirlFilter) filter).setAngle(range(percent, 0.0f, 2.0f));
			} else if (filter instanceof GPUImageMonochromeFilter) {
				((GPUImageMonochromeFilter) filter).setIntensity(range(percent, 0.0f, 1.0f));
			} else if (filter instanceof GPUImageSepiaFilter2) {
				((GPUImageSepiaFilter2) filter).setIntensity(range(percent, 0.0f, 1.0f));
			}
		}

		private static float range(int percent, float start, float end) {
			return start + (end - start) * percent / 100.0f;
		}
	}
}
