/*
 * Exercises HttpClient against a local HttpServer whose handler echoes the request path and raw
 * query as JSON. The handler answers paths ending in bad.json with the non-JSON body <html>,
 * answers missing.json with 404, and holds slow.json until the release latch opens. The client
 * uses a /v1/ base URL and a Gson converter. Each async callback appends a word to events, which
 * the tests compare as a list. awaitEvents pumps the main looper because that is where callbacks
 * are delivered; the tests cover typed delivery, failure versus error, cancellation and the
 * blocking execute.
 */
package cn.renvanex.tvlib.libhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cn.renvanex.tvlib.libhttp.converter.GsonConverterFactory;
import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpClientTest {
	static class Echo {
		String path;
		String query;
	}
	
	private HttpServer server;
	private HttpClient client;
	/**
	 * Holds slow.json answers until a test or tearDown counts it down; the handler gives up on its
	 * own after 5 s.
	 */
	private final CountDownLatch release = new CountDownLatch(1);
	private final List<String> events = new ArrayList<>();
	
	@Before
	public void setUp() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange ex) throws IOException {
				String path = ex.getRequestURI().getPath();
				if (path.endsWith("slow.json")) {
					try {
						release.await(5, TimeUnit.SECONDS);
					} catch (InterruptedException ignored) {
					}
				}
				String body = path.endsWith("bad.json") ? "<html>"
						: "{\"path\":\"" + path + "\",\"query\":\"" + ex.getRequestURI().getRawQuery() + "\"}";
				byte[] bytes = body.getBytes("UTF-8");
				ex.sendResponseHeaders(path.endsWith("missing.json") ? 404 : 200, bytes.length);
				OutputStream out = ex.getResponseBody();
				out.write(bytes);
				out.close();
			}
		});
		server.start();
		// Built as API.init builds the app's client.
		client = new HttpClientBuilder()
				.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/v1/")
				.setConnectTimeout(8L).setReadTimeout(8L).setWriteTimeout(8L)
				.addConverterFactory(new GsonConverterFactory(new GsonBuilder().setVersion(1.0)))
				.build();
	}
	
	@After
	public void tearDown() {
		// Opens the latch in case a slow.json handler is still waiting when the server stops.
		release.countDown();
		server.stop(0);
	}
	
	private HttpCallback<Echo> recorder() {
		return new HttpCallback<Echo>() {
			@Override
			public void onSuccess(Call call, HttpResponse<Echo> response) {
				// Success must be delivered on the main looper, not on the network thread.
				assertSame(Looper.getMainLooper(), Looper.myLooper());
				events.add("success " + response.body().path + "?" + response.getBody().query);
			}
			
			@Override
			public void onFailure(Call call, Exception e) {
				events.add("failure");
			}
			
			@Override
			public void onError(Exception e) {
				events.add("error");
			}
			
			@Override
			public void onCancel() {
				events.add("cancel");
			}
		};
	}
	
	/**
	 * Polls up to about 5 s until count events arrive, then waits another 100 ms and idles again,
	 * so any extra, unexpected callback is recorded before the assertion.
	 */
	private void awaitEvents(int count) throws InterruptedException {
		for (int i = 0; i < 250 && events.size() < count; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	@Test
	public void getDeliversTypedBodyOnMainThreadAndSkipsNullParams() throws Exception {
		Map<String, String> params = new HashMap<>();
		params.put("pageId", "7");
		// The null value must be dropped, so the echoed query is only pageId=7, and the base URL's
		// /v1/ is prefixed to the relative path.
		params.put("courseId", null);
		Object handle = client.get("index/echo.json", params, recorder());
		// The returned handle is the okhttp Call, the same object cancel takes.
		assertTrue(handle instanceof Call);
		awaitEvents(1);
		assertEquals("[success /v1/index/echo.json?pageId=7]", events.toString());
	}
	
	@Test
	public void httpErrorFailsAndBadJsonOrThrowingSuccessIsAnError() throws Exception {
		client.get("missing.json", recorder());
		awaitEvents(1);
		client.get("bad.json", recorder());
		awaitEvents(2);
		client.get("echo.json", new HttpCallback<Echo>() {
			public void onSuccess(Call call, HttpResponse<Echo> response) {
				throw new NullPointerException();
			}
			public void onFailure(Call call, Exception e) { events.add("failure"); }
			public void onError(Exception e) { events.add("error from onSuccess"); }
			public void onCancel() { events.add("cancel"); }
		});
		awaitEvents(3);
		// A 404 gives failure, an unparsable 200 body gives error, and an exception thrown from
		// onSuccess is routed to that callback's own onError.
		assertEquals("[failure, error, error from onSuccess]", events.toString());
	}
	
	@Test
	public void cancelledCallReportsOnlyOnCancel() throws Exception {
		Object handle = client.get("slow.json", recorder());
		// Cancelled while the server still holds the response; cancel(null) must be ignored
		// without throwing.
		client.cancel(handle);
		client.cancel(null);
		// Releasing the server lets the cancelled request end, and only onCancel may be reported
		// for it.
		release.countDown();
		awaitEvents(1);
		assertEquals("[cancel]", events.toString());
		
		// Cancelling an answered call delivers nothing more.
		Object done = client.get("echo.json", recorder());
		awaitEvents(2);
		// Cancelling after success must add nothing, so the count stays at two.
		client.cancel(done);
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, events.size());
	}
	
	@Test
	public void executeBlocksForConvertedBodyAndThrowsOnHttpError() throws Exception {
		RequestBuilder rb = new RequestBuilder().setUrl("nav/getMenuList.json").setMethod("GET")
				.addQueryParam("pageId", "3").addQueryParam("mac", null);
		Echo echo = (Echo) client.execute(rb, Echo.class);
		assertEquals("pageId=3", echo.query);
		try {
			// A 404 makes execute throw IOException instead of returning a converted body.
			client.execute(new RequestBuilder().setUrl("missing.json"), Echo.class);
			fail();
		} catch (IOException expected) {
		}
	}
}
