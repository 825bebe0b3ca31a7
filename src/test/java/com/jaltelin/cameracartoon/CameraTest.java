/*
 * Robolectric tests of Main's camera screen: taking, saving and opening a photo, rotation from the
 * accelerometer, pinch and seekbar zoom, tap to focus, switching between the two cameras, choosing
 * picture and preview sizes, plus the ImageUtil and size-list helpers. Helpers hand the fake
 * camera a known JPEG through JpegCamera.jpeg, send accelerometer readings to every registered
 * listener, and build one- and two-finger touches. takePicture() returns only once both a new
 * uriSaveImage and the thumbnail in iv_main are in place, so a test can read the saved file right
 * away. Tests set camera parameters through parameters(id) before starting Main.
 */
package com.jaltelin.cameracartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.InputDevice;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaltelin.cameracartoon.common.ImageUtil;
import com.jaltelin.cameracartoon.common.VerticalSeekBar;
import com.jaltelin.cameracartoon.common.mySpinAdapter2;
import com.jaltelin.cameracartoon.common.mySpinner_Item2;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class CameraTest extends MainHost {

	/** A 40x20 picture, red on the left half and blue on the right, as the camera's JPEG. */
	static void cameraSees() {
		// The two halves make a 40 wide, 20 high picture whose turn is visible after saving: at 0
		// or 180 it stays 40 wide, and at 90 or 270 it is saved 20 x 40.
		Bitmap picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 40; x++) {
			for (int y = 0; y < 20; y++) picture.setPixel(x, y, x < 20 ? Color.RED : Color.BLUE);
		}
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
		JpegCamera.jpeg = jpeg.toByteArray();
	}

	static void hold(float x, float y) {
		SensorManager sensors = (SensorManager) context().getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// The reading goes to every listener registered with the SensorManager, with x and y as
		// the first two values and z 0.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] {x, y, 0f}).setTimestamp(1).build());
	}

	/** Lifts a finger from btnTake and waits for the thumbnail; returns the saved photo. */
	static File takePicture(Main main) throws Exception {
		cameraSees();
		// The previous uri is kept so the wait below can tell a new save from the last one.
		Uri before = main.uriSaveImage;
		// A down and then an up are sent, since the shot is taken when the finger is lifted.
		touch(main.btnTake, MotionEvent.ACTION_DOWN, 5, 5);
		touch(main.btnTake, MotionEvent.ACTION_UP, 5, 5);
		// Waiting on both conditions covers the file save and the thumbnail, whichever of them
		// comes last.
		waitFor(() -> main.uriSaveImage != before && main.iv_main.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) main.iv_main.getDrawable()).getBitmap() == main.bm_thumbnail);
		// uriSaveImage is a file uri, so its path is the photo on disk.
		return new File(main.uriSaveImage.getPath());
	}

	@Test
	public void takesAndSavesAPicture() throws Exception {
		parameters(0).set("max-num-detected-faces-hw", 1);
		AudioManager audio = (AudioManager) context().getSystemService(Context.AUDIO_SERVICE);
		// The music stream starts at 7 so the test can see it lowered to 2 for the shot and
		// restored on pause.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
		ActivityController<Main> controller = launch();
		Main main = controller.get();
		boolean[] flew = new boolean[1];
		// Any child added to lyAniBg during the shot marks the thumbnail animation as having run.
		main.lyAniBg.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
			public void onChildViewAdded(View parent, View child) {
				flew[0] = true;
			}

			public void onChildViewRemoved(View parent, View child) {
			}
		});
		// The hold (0, 9.8) gives iAngles 90. The 40x20 picture is therefore saved turned to
		// 20x40, and the back camera's rotation parameter becomes 90.
		hold(0f, 9.8f);
		File photo = takePicture(main);

		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CameraCartoon");
		assertEquals(folder, photo.getParentFile());
		assertTrue(photo.getName().matches("filter_\\d+\\.jpg"));
		Bitmap saved = BitmapFactory.decodeFile(photo.getPath());
		assertEquals(20, saved.getWidth());
		assertEquals(40, saved.getHeight());
		// The preview runs again after the shot.
		assertTrue(shadowOf(camera(main)).isPreviewing());
		Bitmap thumbnail = ((BitmapDrawable) main.iv_main.getDrawable()).getBitmap();
		// The thumbnail is cut to a 345 square and made round, so its corner pixel is fully
		// transparent.
		assertEquals(345, thumbnail.getWidth());
		assertEquals(345, thumbnail.getHeight());
		assertEquals(0, Color.alpha(thumbnail.getPixel(0, 0)));
		assertTrue(flew[0]);
		assertEquals(90, shadowOf(camera(main).getParameters()).getRotation());
		// sound_pool is private to Main, so it is read by reflection to check the shutter sound.
		SoundPool sounds = ReflectionHelpers.getField(main, "sound_pool");
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.shutter1));
		assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// Pausing puts back the volume that was set before the shot.
		controller.pause();
		assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void opensTheLastPhoto() throws Exception {
		Main main = startMain();
		// Before any photo exists there is nothing to open, so the click starts no activity.
		main.iv_main.performClick();
		assertNull(shadowOf(main).getNextStartedActivity());

		File photo = takePicture(main);
		main.iv_main.performClick();
		Intent view = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.fromFile(photo), view.getData());
		// The type matches what ImageUtil.getMimeType gives for a .jpg name.
		assertEquals("image/jpeg", view.getType());
	}

	@Test
	public void photoRotationFollowsThePhone() throws Exception {
		Main main = startMain();
		// Accelerometer x and y for each way of holding the phone, and the rotation each gives.
		float[][] holds = {{9.8f, 0f}, {0f, 9.8f}, {-9.8f, 0f}, {0f, -9.8f}};
		// angles are the iAngles for each hold. The back camera uses them as the picture rotation
		// and the front camera uses frontRotations, so (0, 9.8) gives 90 on the back camera and
		// 270 on the front.
		int[] angles = {0, 90, 180, 270};
		int[] frontRotations = {0, 270, 180, 90};
		for (int camera = 0; camera < 2; camera++) {
			for (int i = 0; i < 4; i++) {
				hold(holds[i][0], holds[i][1]);
				assertEquals(angles[i], main.iAngles);
				File photo = takePicture(main);
				int rotation = camera == 0 ? angles[i] : frontRotations[i];
				assertEquals(rotation, shadowOf(camera(main).getParameters()).getRotation());
				// Rotations 0 and 180 keep the picture 40 wide, while 90 and 270 save it 20 wide.
				assertEquals(rotation % 180 == 0 ? 40 : 20, BitmapFactory.decodeFile(photo.getPath()).getWidth());
			}
			// Switches camera between rounds: back for the first four shots, then front.
			main.btnDirectionChange.performClick();
		}
		// Lying flat keeps the last way of holding.
		hold(0f, 0f);
		// The last hold was (0, -9.8), which gives 270; a zero reading leaves iAngles unchanged.
		assertEquals(270, main.iAngles);
	}

	static void pinch(Main main, int action, float spread) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
		for (int i = 0; i < 2; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			// Both fingers share x 300 and differ in y by spread, so their distance is exactly
			// spread.
			coords[i].x = 300;
			coords[i].y = 60 + i * spread;
		}
		long now = SystemClock.uptimeMillis();
		// One event carries both pointers and goes through the activity, so Main's own touch
		// handling receives it.
		main.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 2, properties, coords, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0));
	}

	@Test
	public void zoomsByPinchAndSeekbar() throws Exception {
		Camera.Parameters parameters = parameters(0);
		// A max-zoom of 30 with zoom supported lets both the pinch and the seekbar change the
		// zoom.
		parameters.set("max-zoom", 30);
		parameters.set("zoom-supported", "true");
		Main main = startMain();

		// A pinch is sent as a first-finger down, a second-pointer down, moves, and then the two
		// ups in reverse order.
		touch(main.getWindow().getDecorView(), MotionEvent.ACTION_DOWN, 300, 60);
		pinch(main, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100);
		// Starting from a spread of 100, spreads of 120 and 150 give zoom 1 and 2.
		pinch(main, MotionEvent.ACTION_MOVE, 120);
		assertEquals(1, camera(main).getParameters().getZoom());
		pinch(main, MotionEvent.ACTION_MOVE, 150);
		assertEquals(2, camera(main).getParameters().getZoom());
		// Zooming by pinch shows the seekbar and its prompt.
		assertEquals(View.VISIBLE, main.seekbar_zoom.getVisibility());
		assertEquals(View.VISIBLE, main.prompt_zoom.getVisibility());
		pinch(main, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150);
		touch(main.getWindow().getDecorView(), MotionEvent.ACTION_UP, 300, 60);
		assertEquals("2", main.prompt_zoom_max.getText().toString());
		// The next pinch starts from its own spread: closing from 200 to 180 zooms out.
		touch(main.getWindow().getDecorView(), MotionEvent.ACTION_DOWN, 300, 60);
		pinch(main, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200);
		pinch(main, MotionEvent.ACTION_MOVE, 180);
		assertEquals(1, camera(main).getParameters().getZoom());
		pinch(main, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 180);
		touch(main.getWindow().getDecorView(), MotionEvent.ACTION_UP, 300, 60);

		// The vertical seekbar: top is the camera's max zoom, the middle half of it, bottom none.
		VerticalSeekBar seekbar = main.seekbar_zoom;
		// The seekbar's max comes from the camera's max-zoom of 30.
		assertEquals(30, seekbar.getMax());
		touch(seekbar, MotionEvent.ACTION_DOWN, 5, 0);
		assertEquals(30, camera(main).getParameters().getZoom());
		assertEquals("max", main.prompt_zoom_max.getText().toString());
		// Half the height gives progress round(30 * 0.5) = 15, and the prompt then reads 50.
		touch(seekbar, MotionEvent.ACTION_MOVE, 5, seekbar.getHeight() / 2f);
		assertEquals("50", main.prompt_zoom_max.getText().toString());
		touch(seekbar, MotionEvent.ACTION_UP, 5, seekbar.getHeight());
		// Lifting the finger hides the seekbar and prompt_zoom_max.
		assertEquals(0, camera(main).getParameters().getZoom());
		assertEquals(View.INVISIBLE, seekbar.getVisibility());
		assertEquals(View.INVISIBLE, main.prompt_zoom_max.getVisibility());
	}

	static Rect tap(Main main, float x, float y) {
		touch(main.getWindow().getDecorView(), MotionEvent.ACTION_DOWN, x, y);
		touch(main.getWindow().getDecorView(), MotionEvent.ACTION_UP, x, y);
		// Returns the first focus area the tap set on the camera, in camera area coordinates.
		return camera(main).getParameters().getFocusAreas().get(0).rect;
	}

	static void assertInRange(Rect area) {
		// Every camera area edge must lie within -1000..1000.
		for (int edge : new int[] {area.left, area.top, area.right, area.bottom}) {
			assertTrue(area.toString(), edge >= -1000 && edge <= 1000);
		}
	}

	@Test
	public void tapFocuses() throws Exception {
		Main main = startMain();
		// On the 320x470 screen, y 200 maps to the area's right edge and x 300 to its bottom;
		// the top edge is held at -1000.
		assertEquals(new Rect(-276, -1000, -148, -875), tap(main, 300, 200));
		// A tap starts an auto focus and switches the focus mode to auto.
		assertTrue(shadowOf(camera(main)).hasRequestedAutoFocus());
		assertEquals(Camera.Parameters.FOCUS_MODE_AUTO, camera(main).getParameters().getFocusMode());
		// mViewFocusing holds the tap with x and y swapped, 200 and 300, and bSecreenLeft false.
		waitFor(() -> main.mViewFocusing.sISO.equals("Focusing.."));
		assertEquals(200, main.mViewFocusing.fISO_x);
		assertEquals(300, main.mViewFocusing.fISO_y);
		assertFalse(main.mViewFocusing.bSecreenLeft);

		// A tap near the corner at (319, 1) must still give an area within range.
		assertInRange(tap(main, 319, 1));

		// A camera without auto focus keeps its continuous focus.
		shadowOf(parameters(0)).setSupportedFocusModes(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
		Main continuous = startMain();
		tap(continuous, 300, 200);
		assertEquals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE, camera(continuous).getParameters().getFocusMode());
	}

	@Test
	public void switchesCamera() {
		// The front camera offers two picture sizes, which fill the resolution spinner after the
		// switch.
		parameters(1).set("picture-size-values", "640x480,1280x720");
		Main main = startMain();
		main.btnDirectionChange.performClick();
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
		assertTrue(shadowOf(camera(main)).isPreviewing());
		assertEquals("640 x 480 (4:3);1280 x 720 (16:9);", MainScreenTest.rows(main.cmbList_Resolution));
		// The front camera choice is stored as bCameraDirectionSelfie in the pref file.
		assertTrue(context().getSharedPreferences("pref", 0).getBoolean("bCameraDirectionSelfie", false));

		// lyDirectionChange switches back to the back camera, as the button does.
		main.lyDirectionChange.performClick();
		assertEquals(0, ShadowCamera.getLastOpenedCameraId());
		assertFalse(context().getSharedPreferences("pref", 0).getBoolean("bCameraDirectionSelfie", true));
	}

	static String selected(Spinner spinner) {
		return ((mySpinner_Item2) spinner.getSelectedItem()).getText();
	}

	@Test
	public void picturesTakeTheChosenSize() throws Exception {
		Main main = startMain();
		// Row 1 is 640 x 480, and idle() lets the selection listener run before the shot.
		main.cmbList_Resolution.setSelection(1);
		idle();
		takePicture(main);
		Camera.Size size = camera(main).getParameters().getPictureSize();
		assertEquals(640, size.width);
		assertEquals(480, size.height);

		// A new Main selects the saved picture size again.
		assertEquals("640 x 480 (4:3)", selected(startMain().cmbList_Resolution));
	}

	@Test
	public void previewTakesTheSizeChosenByTouch() {
		// Without 720x480 the camera keeps its own preview size.
		assertEquals(640, camera(startMain()).getParameters().getPreviewSize().width);
		shadowOf(parameters(0)).addSupportedPreviewSize(720, 480);
		Main main = startMain();
		Spinner previews = main.cmbList_Resolution2;
		// Each row carries the reduced ratio from ImageUtil.getSizeRate, so 720 x 480 shows as
		// 3:2.
		assertEquals("320 x 240 (4:3);640 x 480 (4:3);720 x 480 (3:2);", MainScreenTest.rows(previews));
		// A choice the code makes, not the finger, leaves the preview as it was.
		previews.setSelection(1);
		idle();
		// The preview was already 720 wide from the start, and selecting row 1, which is 640, left
		// it there.
		assertEquals(720, camera(main).getParameters().getPreviewSize().width);

		// The touch clears bComboLoad, so the next selection counts as the user's. The preview
		// becomes 320 and is saved.
		touch(previews, MotionEvent.ACTION_DOWN, 5, 5);
		previews.setSelection(0);
		idle();
		assertEquals(320, camera(main).getParameters().getPreviewSize().width);
		assertEquals(320, context().getSharedPreferences("pref", 0).getInt("iResol_width_Preview", 0));

		// Changing this camera's preview afterwards has no effect on a new Main, which restores
		// the saved 320x240.
		camera(main).getParameters().setPreviewSize(640, 480);
		Camera.Size size = camera(startMain()).getParameters().getPreviewSize();
		assertEquals(320, size.width);
		assertEquals(240, size.height);
	}

	@Test
	public void imageRules() {
		// Both sides are divided by their greatest common divisor: 720 and 480 share 240, which
		// gives 3:2.
		assertEquals("4:3", ImageUtil.getSizeRate(800, 600));
		assertEquals("16:9", ImageUtil.getSizeRate(1920, 1080));
		assertEquals("3:2", ImageUtil.getSizeRate(720, 480));
		// The upper-case .JPG still maps, since the extension is lowercased before the lookup.
		assertEquals("image/jpeg", ImageUtil.getMimeType("/Pictures/CameraCartoon/filter_1.JPG"));

		// 400x300 covering 345x345 scales by 1.15 to 460x345. The crop then takes the centred
		// square starting at x 57.
		Bitmap resized = ImageUtil.BitmapimageResize(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), 345, 345);
		assertEquals(460, resized.getWidth());
		assertEquals(345, resized.getHeight());
		Bitmap cropped = ImageUtil.BitmapimageCrop(resized, 345, 345);
		assertEquals(345, cropped.getWidth());
		assertEquals(345, cropped.getHeight());

		Bitmap opaque = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		opaque.eraseColor(Color.RED);
		Bitmap round = ImageUtil.getRoundedBitmap(opaque);
		// On 10x10 the circle has radius 5 around (4.5, 4.5). Corner (0, 0) is about 6.4 away and
		// cleared, while the centre is kept.
		assertEquals(Color.TRANSPARENT, round.getPixel(0, 0));
		assertEquals(Color.RED, round.getPixel(5, 5));

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = 1000;
		options.outHeight = 700;
		// For 1000x700, one halving gives 500x350, still at least 300x300, but a second gives
		// 250x175, so the result is 2. For 600 wide even one halving is too small, so the result
		// is 1.
		assertEquals(2, ImageUtil.calculateInSampleSize(options, 300, 300));
		assertEquals(1, ImageUtil.calculateInSampleSize(options, 600, 300));
		options.outWidth = 2400;
		options.outHeight = 2400;
		// For 2400 square, 2400 / 8 = 300 still fits but 2400 / 16 = 150 does not, so the result
		// is 8.
		assertEquals(8, ImageUtil.calculateInSampleSize(options, 300, 300));
	}

	@Test
	public void sizeListFindsRowsByText() {
		mySpinner_Item2[] items = new mySpinner_Item2[2];
		for (int i = 0; i < 2; i++) {
			items[i] = new mySpinner_Item2();
			items[i].setText(i == 0 ? "320 x 240 (4:3)" : "640 x 480 (4:3)");
		}
		mySpinAdapter2 adapter = new mySpinAdapter2(context(), android.R.layout.simple_spinner_item, items);
		adapter.SetPrefixText = "[";
		adapter.SetSuffixText = "]";
		// getRow matches the bare text, without prefix or suffix. An unknown text falls back to
		// row 0.
		assertEquals(1, adapter.getRow("640 x 480 (4:3)"));
		assertEquals(0, adapter.getRow("1024 x 768 (4:3)"));
		// The closed spinner shows the prefix, the text and then the suffix.
		assertEquals("[640 x 480 (4:3)]", ((TextView) adapter.getView(1, null, new LinearLayout(context()))).getText().toString());
	}
}
