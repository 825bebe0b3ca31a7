/*
 * Stand-in for GPUImage's OpenGL ES renderer, which needs a GPU that this host has not: it keeps
 * the filter, gives the view a renderer that draws nothing, starts the camera's preview and saves
 * pictures as they are. Filtering pixels is the GPU's work and is not done here.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GPUImage {

	public interface OnPictureSavedListener {
		void onPictureSaved(Uri uri);
	}

	private GPUImageFilter mFilter;

	public GPUImage(Context context) {
	}

	public void setGLSurfaceView(GLSurfaceView view) {
		view.setEGLContextClientVersion(2);
		view.setRenderer(new GLSurfaceView.Renderer() {
			public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			}

			public void onSurfaceChanged(GL10 gl, int width, int height) {
			}

			public void onDrawFrame(GL10 gl) {
			}
		});
		view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
	}

	public void setFilter(GPUImageFilter filter) {
		mFilter = filter;
	}

	public void setUpCamera(Camera camera, int degrees, boolean flipHorizontal, boolean flipVertical) {
		camera.startPreview();
	}

	/**
	 * Writes bitmap as a JPEG to the public Pictures folder as folderName/fileName, then hands the
	 * file's Uri to listener on the main thread.
	 */
	public void saveToPictures(boolean withFilter, Bitmap bitmap, String folderName, String fileName,
			final OnPictureSavedListener listener) {
		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName);
		folder.mkdirs();
		final File file = new File(folder, fileName);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onPictureSaved(Uri.fromFile(file));
			}
		});
	}
}
