package com.jaltelin.cameracartoon;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's start: Main with a back and a front stand-in camera and the stub app server, its
 * screen saved as target/screen.png. Not part of the test run; start it with
 *   mvn -q test -Dtest=StartMain -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartMain extends MainHost {

	@Test
	public void start() throws Exception {
		Main main = startMain();
		waitFor(() -> main.lyVersion.getVisibility() == View.VISIBLE && main.lyProVersion.getVisibility() == View.VISIBLE
				&& main.lyAdd.getVisibility() == View.VISIBLE);
		View screen = main.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		File png = new File("target/screen.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(png)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen of Main: " + png);
	}
}
