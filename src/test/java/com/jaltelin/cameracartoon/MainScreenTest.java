/*
 * Starts Main through MainHost and checks the opening camera screen: camera 0 previewing, the
 * resolution spinner's rows and selection, the toon filter, and the visible buttons. It also
 * checks that the switch button hides when only one camera exists, and it exercises helpers from
 * Util, ViewFocusing and CAni with worked values.
 */
package com.jaltelin.cameracartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Camera;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import com.jaltelin.cameracartoon.common.CAni;
import com.jaltelin.cameracartoon.common.Util;
import com.jaltelin.cameracartoon.common.ViewFocusing;
import com.jaltelin.cameracartoon.common.mySpinner_Item2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;

public class MainScreenTest extends MainHost {

	/**
	 * Joins each spinner row's text, each followed by ';', so the whole list compares as one
	 * string.
	 */
	static String rows(Spinner spinner) {
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < spinner.getCount(); i++) {
			rows.append(((mySpinner_Item2) spinner.getItemAtPosition(i)).getText()).append(';');
		}
		return rows.toString();
	}

	@Test
	public void opensTheCameraScreen() {
		// The camera keeps these parameters between openings, so setting them before startMain
		// decides what Main reads. Of the five sizes, only 320x240, 800x600 and 1280x720 are
		// expected as rows.
		parameters(0).set("picture-size-values", "320x240,720x480,800x600,1280x720,4160x3120");
		Main main = startMain();

		assertEquals(0, ShadowCamera.getLastOpenedCameraId());
		assertTrue(shadowOf(camera(main)).isPreviewing());
		assertEquals("320 x 240 (4:3);800 x 600 (4:3);1280 x 720 (16:9);", rows(main.cmbList_Resolution));
		assertEquals("800 x 600 (4:3)", ((mySpinner_Item2) main.cmbList_Resolution.getSelectedItem()).getText());
		assertTrue(ReflectionHelpers.getField(main, "mFilter") instanceof GPUImageToonFilter);
		assertEquals(View.VISIBLE, main.btnDirectionChange.getVisibility());
		assertEquals(View.VISIBLE, main.btnTake.getVisibility());
	}

	@Test
	public void switchIsHiddenWithOneCamera() {
		// Drops both cameras added by @Before, leaving only the back camera re-added next.
		ShadowCamera.clearCameraInfo();
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
		assertEquals(View.GONE, startMain().btnDirectionChange.getVisibility());
	}

	@Test
	public void commonHelpersWorkAsWritten() {
		assertEquals("007", Util.Lpad("7", 3, "0"));
		assertEquals("gz", Util.Getfile_extention("a.tar.gz"));
		assertEquals("http://example.org", Util.CheckHTTP("example.org"));
		// The alpha byte is forced to FF while RGB stays.
		assertEquals(0xFF123456, Util.GetColorToRGB(0x80123456));
		// 1536 bytes are 1.5 Kb.
		assertEquals("1.5 Kb", Util.bytesToGiga(1536));
		// The context is set before the registry calls, which the test runs through it.
		Util.mainActivity = context();
		Util.saveRegistryINT("iVolumn", 4);
		assertEquals(4, Util.getRegistryINT("iVolumn", 2));

		ViewFocusing focusing = new ViewFocusing(context());
		focusing.setISO("Focusing..");
		assertEquals("Focusing..", focusing.sISO);
		ImageView image = CAni.GenImageView(context(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		assertEquals(Util.iDP(context().getResources(), 250), image.getLayoutParams().width);

		// Turned 90 degrees, the marker still circles the focus point.
		focusing.fISO_x = 200;
		focusing.fISO_y = 100;
		focusing.setOrientation(90);
		Matrix transform = new Matrix();
		float[] centre = new float[2];
		focusing.draw(new Canvas() {
			public void translate(float dx, float dy) {
				transform.preTranslate(dx, dy);
			}

			public void rotate(float degrees) {
				transform.preRotate(degrees);
			}

			public void drawCircle(float cx, float cy, float radius, Paint paint) {
				centre[0] = cx;
				centre[1] = cy;
				transform.mapPoints(centre);
			}
		});
		assertEquals(100, centre[0], 0.01f);
		assertEquals(200, centre[1], 0.01f);

		// The xhdpi density is 2, so 10 dp gives 20 px.
		RuntimeEnvironment.setQualifiers("+xhdpi");
		assertEquals(20, Util.DPtoPX(context().getResources(), 10));
	}
}
