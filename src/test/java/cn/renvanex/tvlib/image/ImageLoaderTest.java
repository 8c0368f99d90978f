/*
 * Checks that GlideRoundCornerImageView2 fetches a poster over HTTP and draws it clipped to
 * rounded corners. A local HttpServer serves a 40×40 solid red PNG. The view, sized 100×100 with a
 * corner radius of 20, is laid out in an activity and then asked to load that URL. The test polls
 * the main looper until the ImageView at child index 1 gets a drawable, then draws the view into a
 * bitmap and samples its pixels.
 */
package cn.renvanex.tvlib.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import cn.renvanex.tvlib.widgets.GlideRoundCornerImageView2;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
	
	@Test
	public void posterLoadsThroughGlideAndIsDrawnWithRoundCorners() throws Exception {
		Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		red.compress(Bitmap.CompressFormat.PNG, 100, png);
		final byte[] bytes = png.toByteArray();
		// Port 0 lets the system pick a free port, which is read back from getAddress() to build
		// the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange ex) throws IOException {
				ex.getResponseHeaders().add("Content-Type", "image/png");
				ex.sendResponseHeaders(200, bytes.length);
				OutputStream out = ex.getResponseBody();
				out.write(bytes);
				out.close();
			}
		});
		server.start();
		
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout root = new FrameLayout(activity);
		GlideRoundCornerImageView2 poster = new GlideRoundCornerImageView2(activity, null);
		poster.setCornerRadius(20);
		root.addView(poster, new FrameLayout.LayoutParams(100, 100));
		activity.setContentView(root, new ViewGroup.LayoutParams(200, 200));
		// Runs pending main-thread work, such as layout, before the load starts.
		shadowOf(Looper.getMainLooper()).idle();
		
		poster.loadImage("http://127.0.0.1:" + server.getAddress().getPort() + "/poster.png", 0, 0, false);
		ImageView image = (ImageView) poster.getChildAt(1);
		// Up to 250 rounds of 20 ms, about 5 s, give the background fetch time to finish and its
		// main-thread delivery a chance to run.
		for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		server.stop(0);
		assertNotNull(image.getDrawable());
		
		Bitmap shot = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		poster.draw(new Canvas(shot));
		// The centre pixel shows the red image. Pixel (1,1) lies outside the 20 px corner arc,
		// which is centred at (20,20) about 27 px away, so it must stay transparent.
		assertEquals(Color.RED, shot.getPixel(50, 50));
		assertEquals(Color.TRANSPARENT, shot.getPixel(1, 1));
	}
}
