package com.jaltelin.cameracartoon;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jaltelin.cameracartoon.common.Util;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import appserver.AppServerStub;

/**
 * Runs Main as its host does: a back camera (id 0) and a front one (id 1), an accelerometer,
 * and the stub app server that Util.AppRootURL points at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainHost.JpegCamera.class)
public abstract class MainHost {

	HttpServer server;

	@Before
	public void startHost() throws Exception {
		addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
		addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
		SensorManager sensors = (SensorManager) context().getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		startServer(new File("stubs/server/apps.properties"));
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	void startServer(File data) throws Exception {
		if (server != null) server.stop(0);
		server = AppServerStub.start("127.0.0.1", 0, data.toPath());
		Util.AppRootURL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	static void addCamera(int id, int facing, int orientation) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		info.facing = facing;
		info.orientation = orientation;
		ShadowCamera.addCameraInfo(id, info);
	}

	/** The parameters camera id keeps between openings. */
	static Camera.Parameters parameters(int id) {
		Camera camera = Camera.open(id);
		Camera.Parameters parameters = camera.getParameters();
		camera.release();
		return parameters;
	}

	static ActivityController<Main> launch() {
		ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
		idle();
		return controller;
	}

	static Main startMain() {
		return launch().get();
	}

	static Camera camera(Main main) {
		return ReflectionHelpers.getField(ReflectionHelpers.getField(main, "camera"), "mCameraInstance");
	}

	/** Runs what is due on the main looper, the next frame's layout included. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	/** Runs the main looper until done holds, for what the app hands over from other threads. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			idle();
			Thread.sleep(5);
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/**
	 * The device's camera: takePicture stops the preview and hands over the JPEG jpeg; like a
	 * device, it refuses a preview size it doesn't list and face detection without a preview.
	 */
	@Implements(Camera.class)
	public static class JpegCamera extends ShadowCamera {
		static byte[] jpeg = new byte[0];
		@RealObject
		Camera realCamera;

		@Implementation
		protected void setParameters(Camera.Parameters parameters) {
			if (!parameters.getSupportedPreviewSizes().contains(parameters.getPreviewSize())) throw new RuntimeException("setParameters failed");
			super.setParameters(parameters);
		}

		@Implementation
		protected void startFaceDetection() {
			if (!isPreviewing()) throw new RuntimeException("start face detection failed");
		}

		@Implementation
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpegCallback) {
			realCamera.stopPreview();
			if (shutter != null) shutter.onShutter();
			jpegCallback.onPictureTaken(jpeg, realCamera);
		}
	}
}
