/*
 * Robolectric tests of how Main shows the server's version, pro version and add answers. Each test
 * starts a Main, waits for the rows it expects, then checks their text, their visibility and the
 * ACTION_VIEW link each button opens. serve() rewrites the stub server's data, so a test can
 * change one answer and check again after a new start or a pause and resume. The last test covers
 * a malformed version, a stopped server and a server that never replies.
 */
package com.jaltelin.cameracartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;

import com.jaltelin.cameracartoon.common.Util;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AppServerTest extends MainHost {

	static final String PRO_URL = "market://details?id=com.jaltelin.cameracartoon.pro";
	static final String ADD_URL = "market://details?id=com.jaltelin.camerafoo&referrer=cartoon";

	/** Serves the stub's own data with the given lines put over it. */
	void serve(String... lines) throws Exception {
		// The given lines are appended after the stub's own text rather than edited into it, so
		// every other answer stays as the stub serves it.
		File data = File.createTempFile("apps", ".properties");
		String text = new String(Files.readAllBytes(new File("stubs/server/apps.properties").toPath()), StandardCharsets.UTF_8)
				+ "\n" + String.join("\n", lines) + "\n";
		Files.write(data.toPath(), text.getBytes(StandardCharsets.UTF_8));
		startServer(data);
	}

	/** Runs the main looper long enough for the version check, which starts on another thread. */
	static void settle() throws InterruptedException {
		// Fifty rounds of idle plus a 10 ms sleep give the background check about half a second to
		// post its result. Tests use this where no visible change can be waited for.
		for (int i = 0; i < 50; i++) {
			idle();
			Thread.sleep(10);
		}
	}

	/**
	 * The next started activity must be an ACTION_VIEW intent; its data URI is returned for
	 * comparison.
	 */
	static String opens(Main main, Button button) {
		button.performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getData().toString();
	}

	@Test
	public void showsTheUpdateNotice() throws Exception {
		Main main = startMain();
		// With the stub's own data the notice row appears, and its button opens the app's own
		// market page.
		waitFor(() -> main.lyVersion.getVisibility() == View.VISIBLE);
		assertEquals(main.getString(R.string.newVersion), main.btnVersion.getText().toString());
		assertEquals("market://details?id=com.jaltelin.cameracartoon", opens(main, main.btnVersion));

		// Once the served version is 1, a fresh Main leaves the row hidden. settle() is needed
		// here because there is nothing to wait for.
		serve("cartoon.version.version=1");
		Main current = startMain();
		settle();
		assertEquals(View.GONE, current.lyVersion.getVisibility());
	}

	@Test
	public void showsTheProVersionAndAddLinks() throws Exception {
		Main main = startMain();
		waitFor(() -> main.lyProVersion.getVisibility() == View.VISIBLE && main.lyAdd.getVisibility() == View.VISIBLE);
		assertEquals("Cartoon Pro: no ads, large sizes", main.btnProVersion.getText().toString());
		assertEquals(PRO_URL, opens(main, main.btnProVersion));
		assertEquals("More cameras", main.btnAdd.getText().toString());
		assertEquals(ADD_URL, opens(main, main.btnAdd));

		// With the network country set to kr, a new Main shows the Korean subjects of the same
		// items while the links stay the same.
		TelephonyManager telephony = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(telephony).setNetworkCountryIso("kr");
		Main korean = startMain();
		waitFor(() -> korean.lyProVersion.getVisibility() == View.VISIBLE && korean.lyAdd.getVisibility() == View.VISIBLE);
		assertEquals("카툰 프로: 광고 없음, 큰 사진", korean.btnProVersion.getText().toString());
		assertEquals("카메라 더 보기", korean.btnAdd.getText().toString());
	}

	@Test
	public void emptyUrlHidesItsRow() throws Exception {
		ActivityController<Main> controller = launch();
		waitFor(() -> controller.get().lyProVersion.getVisibility() == View.VISIBLE);
		// Empty urls take effect on the next resume and hide both rows that were showing.
		serve("cartoon.pro.url=", "cartoon.add.url=");
		controller.pause().resume();
		waitFor(() -> controller.get().lyProVersion.getVisibility() == View.GONE);
		assertEquals(View.GONE, controller.get().lyAdd.getVisibility());
	}

	@Test
	public void badAnswersAndNoServerChangeNothing() throws Exception {
		// A version value that is not a plain number leaves the notice hidden.
		serve("cartoon.version.version=2b");
		ActivityController<Main> controller = launch();
		settle();
		Main main = controller.get();
		assertEquals(View.GONE, main.lyVersion.getVisibility());

		// With the server stopped, a resume keeps the pro version and add rows and their links as
		// they were.
		server.stop(0);
		controller.pause().resume();
		settle();
		assertEquals(View.VISIBLE, main.lyProVersion.getVisibility());
		assertEquals(PRO_URL, opens(main, main.btnProVersion));
		assertEquals(ADD_URL, opens(main, main.btnAdd));

		// A server that takes a connection and never answers doesn't hold up the screen.
		try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
			// The socket accepts connections but never replies. The time check fails if resuming
			// waits for the read to time out.
			Util.AppRootURL = "http://127.0.0.1:" + silent.getLocalPort() + "/";
			long start = System.currentTimeMillis();
			controller.pause().resume();
			assertTrue(System.currentTimeMillis() - start < Util.iReadTimeout);
		}
	}
}
