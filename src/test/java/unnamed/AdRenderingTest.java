/*
 * Robolectric tests for ad rendering: which renderer the factory picks for a response, how the
 * HTML renderer delivers exactly one result on load, cancel or timeout, and how background
 * renderers hand their result to the main thread. Every renderer reports through the shared
 * callback, which records each result and the thread it arrived on. Timing is driven by idling the
 * main looper and by the static Flags values, so each test restores the timeout and turns the
 * optimized renderer off afterwards. Background renderers return a Future from start(); tests wait
 * on it and then idle the main looper to release the delivery.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** The renderer choice, the WebView renderers' single delivery, the background renderers. */
@RunWith(RobolectricTestRunner.class)
public class AdRenderingTest {
    /**
     * Default timeout read when the class loads, before any test changes it, so resetFlags can
     * restore it and tests can idle past it.
     */
    private static final long TIMEOUT = Flags.renderTimeoutMillis.value;

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<AdResult> results = new ArrayList<>();
    private final List<Thread> threads = new ArrayList<>();
    /**
     * Stores each result with the thread that delivered it, so tests can count deliveries and
     * check that they arrive on the main thread.
     */
    private final RenderCallback callback = result -> {
        results.add(result);
        threads.add(Thread.currentThread());
    };

    @After
    public void resetFlags() {
        Flags.renderTimeoutMillis.value = TIMEOUT;
        Flags.optimizedHtmlRendererEnabled.value = false;
    }

    @Test
    public void factoryPicksRendererByResponseAndStartsIt() {
        // Anonymous subclasses of the two manager types are enough for the factory to choose by
        // type.
        AdManager manager = new AdManager() { };
        NativeAdManager nativeManager = new NativeAdManager() { };
        AdResponse mediation = html();
        mediation.isMediation = true;
        mediation.isNative = true;
        AdResponse nativeAd = html();
        nativeAd.isNative = true;

        // A mediation response goes to MediationRenderer and a native one to NativeAdRenderer when
        // the manager is a NativeAdManager. The factory also starts the renderer it returns.
        MediationRenderer mediationRenderer = (MediationRenderer) create(nativeManager, mediation, webView(true));
        assertTrue(mediationRenderer.started);
        NativeAdRenderer nativeRenderer = (NativeAdRenderer) create(nativeManager, nativeAd, webView(true));
        assertTrue(nativeRenderer.started);
        // A native response with a plain manager, or a non-native response with a native manager,
        // falls back to DirectRenderer.
        assertEquals(DirectRenderer.class, create(manager, nativeAd, webView(true)).getClass());
        assertEquals(DirectRenderer.class, create(nativeManager, html(), webView(true)).getClass());

        AdWebView optimizable = webView(true);
        // For plain HTML the factory starts HtmlRenderer, which loads the body into the WebView
        // right away.
        assertEquals(HtmlRenderer.class, create(manager, html(), optimizable).getClass());
        assertEquals("<p>ad</p>", shadowOf(optimizable).getLastLoadDataWithBaseURL().data);
        // OptimizedHtmlRenderer needs both the flag and a WebView whose supplier returns true;
        // otherwise HtmlRenderer is still used.
        Flags.optimizedHtmlRendererEnabled.value = true;
        assertEquals(OptimizedHtmlRenderer.class, create(manager, html(), webView(true)).getClass());
        assertEquals(HtmlRenderer.class, create(manager, html(), webView(false)).getClass());
    }

    @Test
    public void htmlRendererDeliversOnLoadFinishOnce() {
        AdWebView webView = webView(false);
        HtmlRenderer renderer = new HtmlRenderer(context, params(html()), webView, callback);
        renderer.start();
        // start() loads the body with the response's base URL but delivers nothing until the page
        // finishes.
        assertEquals("https://example.com/", shadowOf(webView).getLastLoadDataWithBaseURL().baseUrl);
        assertEquals(0, results.size());

        // The first finish delivers. The cancel, the second finish and the idle past the timeout
        // that follow add nothing, so exactly one result is seen.
        webView.getWebViewClient().onPageFinished(webView, "https://example.com/");
        renderer.cancel();
        webView.getWebViewClient().onPageFinished(webView, "https://example.com/");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TIMEOUT));

        assertEquals(1, results.size());
        // The result carries code -2 and the loaded WebView, which a successful load leaves
        // undestroyed.
        assertEquals(-2, results.get(0).errorCode);
        assertSame(webView, results.get(0).webView);
        assertFalse(shadowOf(webView).wasDestroyCalled());
    }

    @Test
    public void timeoutCancelsAfterFlagDelay() {
        // The timeout comes from the flag at start: 1000 ms here, so 999 ms of idling delivers
        // nothing and one more millisecond fires it.
        Flags.renderTimeoutMillis.value = 1000L;
        AdWebView webView = webView(false);
        new HtmlRenderer(context, params(html()), webView, callback).start();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(0, results.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // A page that finishes after the timeout is ignored. The only result is the timeout's code
        // -1, and the WebView is destroyed.
        webView.getWebViewClient().onPageFinished(webView, "https://example.com/");

        assertEquals(1, results.size());
        assertEquals(-1, results.get(0).errorCode);
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    @Test
    public void cancelDeliversMinusOneOnceAndNothingLoadsWithoutHtml() {
        AdWebView webView = webView(false);
        // A response made with only a code has no HTML, so start() loads nothing into the WebView.
        HtmlRenderer renderer = new HtmlRenderer(context, params(new AdResponse(3)), webView, callback);
        renderer.start();
        assertNull(shadowOf(webView).getLastLoadDataWithBaseURL());

        // Cancelling twice and then letting the timeout pass still gives one delivery: code -1,
        // with the WebView destroyed.
        renderer.cancel();
        renderer.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TIMEOUT));

        assertEquals(1, results.size());
        assertEquals(-1, results.get(0).errorCode);
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    @Test
    public void asyncRendererDeliversOnUiThreadWithRequestCode() throws Exception {
        AdRequestParams params = params(html());
        // On success, the async renderer delivers the code set on the request params, here -2.
        params.errorCode = -2;
        TestRenderer renderer = new TestRenderer(params, null);

        // Completing the background future is not enough: the result is posted and arrives only
        // when the main looper runs.
        awaitBackground(renderer.start());
        assertEquals(0, results.size());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(-2, results.get(0).errorCode);
        assertEquals(Arrays.asList(Looper.getMainLooper().getThread()), threads);
        assertEquals(0, renderer.stops.size());
    }

    @Test
    public void asyncRendererFailureDeliversExceptionCodeAndStops() throws Exception {
        AdResponse response = html();
        // A refresh interval is set so the test can check that a failure keeps it while
        // overwriting the error code.
        response.refreshInterval = 30;
        TestRenderer renderer = new TestRenderer(params(response), new RenderException("no fill", 3));
        // With no response at all, the renderer still ends up with an adResponse, carrying the
        // exception's code 0.
        TestRenderer noResponse = new TestRenderer(params(null), new RenderException("internal", 0));

        awaitBackground(renderer.start());
        awaitBackground(noResponse.start());
        shadowOf(Looper.getMainLooper()).idle();

        // Each failure's RenderException code becomes its delivered result code, in the order the
        // renderers started.
        assertEquals(3, results.get(0).errorCode);
        assertEquals(0, results.get(1).errorCode);
        assertEquals(3, renderer.adResponse.errorCode);
        assertEquals(30, renderer.adResponse.refreshInterval);
        assertEquals(0, noResponse.adResponse.errorCode);
        // onStop runs once per failure, on the main thread, and never on success.
        assertEquals(Arrays.asList(Looper.getMainLooper().getThread()), renderer.stops);
        assertEquals(1, noResponse.stops.size());
    }

    @Test
    public void directRendererDeliversCodeZeroOnUiThread() throws Exception {
        // DirectRenderer delivers code 0 with no WebView, again through the main thread.
        DirectRenderer renderer = new DirectRenderer(params(html()), callback);

        awaitBackground(renderer.start());
        assertEquals(0, results.size());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, results.get(0).errorCode);
        assertNull(results.get(0).webView);
        assertEquals(Arrays.asList(Looper.getMainLooper().getThread()), threads);
    }

    private CancellableTask create(AdManager manager, AdResponse response, AdWebView webView) {
        // The other factory arguments are passed as null.
        return AdRendererFactory.createRenderer(context, manager, params(response), null, webView, null, callback, null);
    }

    private AdWebView webView(boolean optimized) {
        // The supplier's answer says whether the WebView can be optimized, which the factory
        // checks when the optimized flag is on.
        return new AdWebView(context, () -> optimized);
    }

    private static AdResponse html() {
        // A response with a base URL and an HTML body, the kind the HTML renderers load.
        AdResponse response = new AdResponse(-2);
        response.baseUrl = "https://example.com/";
        response.body = "<p>ad</p>";
        return response;
    }

    private static AdRequestParams params(AdResponse response) {
        AdRequestParams params = new AdRequestParams();
        params.requestInfo = new AdRequestInfo();
        params.response = response;
        return params;
    }

    /**
     * The object returned by start() is cast to Future and waited on for up to five seconds, so a
     * hang fails the test with a timeout.
     */
    private static void awaitBackground(Object future) throws Exception {
        ((Future<?>) future).get(5, TimeUnit.SECONDS);
    }

    /**
     * Minimal AsyncRendererTask: renderInternal returns or throws the given failure, buildResult
     * sets only the code, and onStop records its thread.
     */
    private final class TestRenderer extends AsyncRendererTask {
        private final RenderException failure;
        final List<Thread> stops = new ArrayList<>();

        TestRenderer(AdRequestParams params, RenderException failure) {
            super(AdRenderingTest.this.context, params, callback);
            this.failure = failure;
        }

        @Override
        protected void renderInternal(long now) throws RenderException {
            if (failure != null) {
                throw failure;
            }
        }

        @Override
        protected AdResult buildResult(int code) {
            // Only the code argument carries information; every other field is null, false, -1 or
            // zero.
            return new AdResult(null, null, null, code, null, null, false, -1, null, false, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, 0f, false, null, null,
                    null, 0, null, false, null, null, null, null);
        }

        @Override
        public void onStop() {
            stops.add(Thread.currentThread());
        }
    }
}
