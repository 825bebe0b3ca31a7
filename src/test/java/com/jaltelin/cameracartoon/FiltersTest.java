/*
 * Checks through Robolectric that Activity_with_filter maps each filter index to the expected GPU
 * filter class and name, and that the custom fragment shaders compile with glslangValidator. It
 * also checks that the seekbar and FilterAdjuster set filter parameters, and that the CPU filters
 * reached through ApplyFilter change pixels as expected. FILTERS is the shared table that the
 * index loops read. Most tests use a bare activity from filters(), while the seekbar test starts
 * Main through MainHost, whose @Before supplies the cameras, sensor and server.
 */
package com.jaltelin.cameracartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageCustom11;
import jp.co.cyberagent.android.gpuimage.GPUImageCustom12;
import jp.co.cyberagent.android.gpuimage.GPUImageCustom4;
import jp.co.cyberagent.android.gpuimage.GPUImageCustom5;
import jp.co.cyberagent.android.gpuimage.GPUImageCustom70;
import jp.co.cyberagent.android.gpuimage.GPUImageCustom71;
import jp.co.cyberagent.android.gpuimage.GPUImageCustom72;
import jp.co.cyberagent.android.gpuimage.GPUImageCustom73;
import jp.co.cyberagent.android.gpuimage.GPUImageCustom74;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter2;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter3;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;

public class FiltersTest extends MainHost {

	/** The filter class and name of each index of AppleyFilterGPU. */
	static final Object[][] FILTERS = {
			{GPUImageFilter.class, "Original"}, {GPUImageToonFilter.class, "Cartoon"},
			{Custom_zombie.class, "zombie"}, {GPUImageSketchFilter3.class, "Sketch3"},
			{GPUImageCustom70.class, "Modern"}, {GPUImageBulgeDistortionFilter.class, "BulgeDistortion"},
			{GPUImageSwirlFilter.class, "Swirl"}, {GPUImageColorInvertFilter.class, "Invert"},
			{GPUImageCustom4.class, "Avata"}, {GPUImageSepiaFilter2.class, "Avata"},
			{GPUImageCustom70.class, "Modern"}, {GPUImageCustom71.class, "Cool"},
			{GPUImageCustom72.class, "Cool2"}, {GPUImageCustom73.class, "Dark"},
			{GPUImageMonochromeFilter.class, "Chrome"}, {GPUImageCustom74.class, "Gray"},
			{GPUImageCustom11.class, "Cartoon"}, {GPUImageCustom12.class, "Cartoon"},
			{GPUImageCustom70.class, "Cartoon"}, {GPUImageCustom11.class, "Clear"},
			{GPUImageCustom4.class, "Cartoon"}, {GPUImageCustom5.class, "Cartoon"},
			{GPUImageGrayscaleFilter.class, "Cartoon"}, {GPUImageCustom11.class, "Cartoon"},
			{GPUImageCustom12.class, "Cartoon"}, {GPUImageCustom70.class, "Cartoon"},
			{GPUImageCustom4.class, "Cartoon"}, {GPUImageCustom4.class, "Cartoon"},
			{GPUImageCustom5.class, "Cartoon"}, {GPUImageCustom4.class, "Cartoon"}};

	/**
	 * Returns the activity instance without calling create or any later lifecycle step, so the
	 * methods under test run with no layout or camera set up.
	 */
	static Activity_with_filter filters() {
		return Robolectric.buildActivity(Activity_with_filter.class).get();
	}

	/** Compiles shader as a GLSL ES 1.00 fragment shader with glslangValidator. */
	static void assertCompiles(String shader, String name) throws Exception {
		File file = File.createTempFile(name, ".frag");
		// The version line makes glslangValidator check the text as GLSL ES 1.00, and the .frag
		// suffix from createTempFile tells it the shader stage.
		Files.write(file.toPath(), ("#version 100\n" + shader).getBytes(StandardCharsets.UTF_8));
		// Merging stderr into stdout puts any compile errors into the one stream read next, so
		// they reach the failure message.
		Process validator = new ProcessBuilder("glslangValidator", file.getPath()).redirectErrorStream(true).start();
		// The output is read to its end before waitFor, so the validator cannot stall on a full
		// pipe.
		String output = new String(validator.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// Exit code 0 means the shader compiled; otherwise the validator's output becomes the
		// assertion message, prefixed with the class name.
		assertEquals(name + ": " + output, 0, validator.waitFor());
	}

	@Test
	public void buildsAndNamesEachFilter() throws Exception {
		Activity_with_filter activity = filters();
		// Names are read only after initFilterName has run.
		activity.initFilterName();
		// The loop runs over FILTERS.length, so each index the activity gains needs a row there.
		// Repeated classes, such as GPUImageCustom70 at 4, 10, 18 and 25, are fine because each
		// row is checked on its own.
		for (int i = 0; i < FILTERS.length; i++) {
			assertEquals("name " + i, FILTERS[i][1], activity.getNameFilter(i));
			GPUImageFilter filter = activity.AppleyFilterGPU(i);
			assertEquals("filter " + i, FILTERS[i][0], filter.getClass());
			// The shader source is read from the filter's private field by reflection.
			String shader = ReflectionHelpers.getField(filter, "mFragmentShader");
			// matches must cover the whole class name, hence .* on both sides; for example
			// GPUImageCustom70 matches, while the library's GPUImageToonFilter is never compiled.
			if (filter.getClass().getName().matches(".*(Custom|Sketch3|Sepia2).*")) {
				assertCompiles(shader, filter.getClass().getSimpleName());
			}
		}
	}

	@Test
	public void seekbarAdjustsTheFilter() {
		Main main = startMain();
		main.seekbar_filter1.setProgress(40);
		// Progress 40 is stored as "iadjust" in the "pref" preferences.
		assertEquals(40, context().getSharedPreferences("pref", 0).getInt("iadjust", 0));
		GPUImageToonFilter toon = ReflectionHelpers.getField(main, "mFilter");
		// The stored percent becomes the toon threshold: 40 gives 0.4.
		assertEquals(0.4f, (float) ReflectionHelpers.getField(toon, "mThreshold"), 1e-6f);
		assertEquals(View.VISIBLE, main.seekbar_filter1.getVisibility());

		// ApplyImage is private, so it is called by reflection with index 7, after which the
		// seekbar must be hidden.
		ReflectionHelpers.callInstanceMethod(main, "ApplyImage", ClassParameter.from(int.class, 7));
		assertEquals(View.GONE, main.seekbar_filter1.getVisibility());
	}

	@Test
	public void adjusterSetsEachFiltersParameter() {
		Activity_with_filter activity = filters();
		// Filter index, the field its adjuster sets, and its value at 100 percent.
		Object[][] adjusted = {{5, "mScale", 1f}, {6, "mAngle", 2f}, {9, "mIntensity", 1f}, {14, "mIntensity", 1f}};
		for (Object[] row : adjusted) {
			// Each row's index is a filter from FILTERS: 5 bulge, 6 swirl, 9 sepia, 14 monochrome.
			GPUImageFilter filter = activity.AppleyFilterGPU((Integer) row[0]);
			GPUImageFilterTools.FilterAdjuster adjuster = new GPUImageFilterTools.FilterAdjuster(filter);
			assertTrue(adjuster.canAdjust());
			// 100 is the top of the percent range, so each field must reach the value given in its
			// row.
			adjuster.adjust(100);
			assertEquals((Float) row[2], (float) ReflectionHelpers.getField(filter, (String) row[1]), 1e-6f);
		}
	}

	static Bitmap bitmap(int... pixels) {
		// The bitmap is one row high and as wide as the pixel count, so calling it with no pixels
		// would ask createBitmap for width 0.
		Bitmap bitmap = Bitmap.createBitmap(pixels.length, 1, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, pixels.length, 0, 0, pixels.length, 1);
		return bitmap;
	}

	@Test
	public void samplesRunTheCpuFilters() {
		Activity_with_filter activity = filters();
		Bitmap grey = activity.GetSample(4);
		assertEquals(300, grey.getWidth());
		int centre = grey.getPixel(150, 150);
		assertEquals(Color.red(centre), Color.green(centre));
		assertEquals(Color.green(centre), Color.blue(centre));

		Bitmap colour = bitmap(Color.rgb(100, 150, 250));
		// Index 5 adds 10 to each channel and clamps it: (100, 150, 250) becomes (110, 160, 255).
		assertEquals(Color.rgb(110, 160, 255), activity.ApplyFilter(activity, 5, colour).getPixel(0, 0));
		int contrasted = activity.ApplyFilter(activity, 6, colour).getPixel(0, 0);
		// Index 6 spreads the channels apart: red must fall below 100, green rise above 150, and
		// blue stay at 255.
		assertTrue(Color.red(contrasted) < 100 && Color.green(contrasted) > 150 && Color.blue(contrasted) == 255);
		// Shading keeps the bits of 0xFFFFB1E0, then greyscale: white becomes grey 206.
		assertEquals(Color.rgb(206, 206, 206), activity.ApplyFilter(activity, 7, bitmap(Color.WHITE)).getPixel(0, 0));
		// Indexes 0 and 8 must hand back the very same bitmap, not a filtered copy.
		assertSame(colour, activity.ApplyFilter(activity, 0, colour));
		assertSame(colour, activity.ApplyFilter(activity, 8, colour));

		// Blur softens a sharp edge, more with a larger radius.
		int[] edge = new int[40];
		for (int i = 0; i < 40; i++) edge[i] = i < 20 ? Color.WHITE : Color.BLACK;
		// Pixel 20 is the first black one, so any value above 0 comes from white spread across the
		// edge, and staying below 128 keeps it darker than mid-grey.
		int soft = Color.red(activity.ApplyFilter(activity, 1, bitmap(edge)).getPixel(20, 0));
		// Index 2 is sampled one pixel further from the edge, where white must still arrive.
		int softer = Color.red(activity.ApplyFilter(activity, 2, bitmap(edge)).getPixel(21, 0));
		assertTrue(soft > 0 && soft < 128);
		assertTrue(softer > 0);
	}
}
