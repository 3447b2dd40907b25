/*
 * Robolectric tests for the ad overlay, a delegate that runs inside a host activity, is reached
 * through a binder proxy, launches the ad's target intent and reports lifecycle events to
 * listeners. The lifecycle tests build a bare created Activity, wrap a delegate over an
 * AdOverlayInfoParcel in AdOverlayProxy, and read the listener callbacks from the shared events
 * list. They clear that list when only later calls matter. Other tests cover decoding the info
 * parcel by field number, a launcher that finishes on creation, the loader that moves a stored
 * bitmap onto the window, the close-button layout, and the state object that detaches an ad
 * WebView.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** The overlay delegate through the binder, the launchers, the overlay views. */
@RunWith(RobolectricTestRunner.class)
public class AdOverlayTest {
    /**
     * Saved-state key the overlay writes in onSaveInstanceState. A true value makes a recreated
     * overlay finish at once without launching.
     */
    private static final String HAS_RESUMED = "com.google.android.gms.ads.internal.overlay.hasResumed";
    /**
     * Compared with Intent.filterEquals, so the started intent must match its action and URI but
     * need not be the same object.
     */
    private static final Intent TARGET = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/ad"));

    /**
     * Callbacks from Listener in the order they arrive; tests assert both which events fired and
     * their order.
     */
    private final List<String> events = new ArrayList<>();
    private final Listener listener = new Listener();

    @After
    public void clearBitmaps() {
        // The store comes from a static getter on AdsRuntime and can outlive a test, so the bitmap
        // put under key 7 is removed here.
        AdsRuntime.getBitmapStore().clear();
    }

    // The whole path, with the info decoded from a parcel and each call crossing the binder.
    @Test
    public void overlayThroughBinderReportsCreatedAndOpenedAndLaunches() throws Exception {
        Activity activity = newActivity(new Intent());
        AdOverlay overlay = overlay(activity, decode(info(new AdLauncherParcel(TARGET), listener)));

        // A null saved state marks a fresh start. Created and opened both fire, the target is
        // launched, and the host activity stays open.
        overlay.onCreate(null);

        assertEquals(Arrays.asList("created", "opened"), events);
        assertTrue(TARGET.filterEquals(shadowOf(activity).getNextStartedActivity()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onCreateFinishesWithoutInfoOrLaunch() throws Exception {
        Activity noInfo = newActivity(new Intent());
        // With no info there is nothing to launch. The events list stays empty until the next
        // case, so no callback fires either.
        overlay(noInfo, null).onCreate(null);
        assertTrue(noInfo.isFinishing());

        Activity noIntent = newActivity(new Intent());
        // A launcher whose intent is null still reports created and opened, then finishes because
        // there is nothing to start.
        overlay(noIntent, info(new AdLauncherParcel(null), listener)).onCreate(null);
        assertTrue(noIntent.isFinishing());
        assertEquals(Arrays.asList("created", "opened"), events);

        Activity notFound = newActivity(new Intent());
        // With activity checking on, starting an intent that no activity resolves throws. The
        // overlay must treat that as a failed launch and finish.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        overlay(notFound, info(new AdLauncherParcel(TARGET), listener)).onCreate(null);
        assertTrue(notFound.isFinishing());
    }

    @Test
    public void callbacksOnlyOnFreshStartAndOpenedUnlessExtraFalse() throws Exception {
        // The extra set to false suppresses only the opened callback: created still fires and the
        // target still launches.
        Activity quiet = newActivity(new Intent().putExtra("shouldCallOnOverlayOpened", false));
        overlay(quiet, info(new AdLauncherParcel(TARGET), listener)).onCreate(null);
        assertEquals(Arrays.asList("created"), events);
        assertTrue(TARGET.filterEquals(shadowOf(quiet).getNextStartedActivity()));

        events.clear();
        Activity recreated = newActivity(new Intent());
        // A non-null saved state means the activity is being recreated. Neither callback fires
        // again, yet the target is launched and the host stays open.
        overlay(recreated, info(new AdLauncherParcel(TARGET), listener)).onCreate(new Bundle());
        assertEquals(Arrays.asList(), events);
        assertTrue(TARGET.filterEquals(shadowOf(recreated).getNextStartedActivity()));
        assertFalse(recreated.isFinishing());
    }

    @Test
    public void backTwiceNotifiesThenFinishesAndSavedStateRemembersIt() throws Exception {
        Activity activity = newActivity(new Intent());
        AdOverlay overlay = overlay(activity, info(new AdLauncherParcel(TARGET), listener));
        overlay.onCreate(null);
        shadowOf(activity).getNextStartedActivity();
        // Drops created and opened so that only back-press callbacks remain to check.
        events.clear();
        Bundle before = new Bundle();
        overlay.onSaveInstanceState(before);
        // Before any back press the flag is saved as false. The default of true in getBoolean
        // shows that the key was written, not just missing.
        assertFalse(before.getBoolean(HAS_RESUMED, true));
        assertFalse(overlay.allowBackPress());

        // The first back press only notifies the listener; the host activity stays open.
        overlay.onBackPressed();
        assertEquals(Arrays.asList("back"), events);
        assertFalse(activity.isFinishing());
        // State saved between the two presses records that the first press happened, as the true
        // flag checked below shows.
        Bundle saved = new Bundle();
        overlay.onSaveInstanceState(saved);
        // The second press finishes the host without a second back event.
        overlay.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Arrays.asList("back"), events);

        assertTrue(saved.getBoolean(HAS_RESUMED));
        Activity recreated = newActivity(new Intent());
        // Restoring that state makes the new overlay finish immediately. It neither launches the
        // target nor fires any callback.
        overlay(recreated, info(new AdLauncherParcel(TARGET), listener)).onCreate(saved);
        assertTrue(recreated.isFinishing());
        assertNull(shadowOf(recreated).getNextStartedActivity());
        assertEquals(Arrays.asList("back"), events);
    }

    @Test
    public void pauseIsReportedAndCloseOnlyOnceWhenFinishing() throws Exception {
        Activity activity = newActivity(new Intent());
        AdOverlay overlay = overlay(activity, info(new AdLauncherParcel(TARGET), listener));
        overlay.onCreate(null);
        events.clear();
        // Of these hooks, called while the host is not finishing, only onPause produces a
        // callback.
        overlay.onRestart();
        overlay.onStart();
        overlay.onResume();
        overlay.onActivityResult(1, Activity.RESULT_OK, new Intent());
        overlay.handleActivityEvent(new ActivityEvent.Stub() { });
        overlay.onUserLeaveHint();
        overlay.onPause();
        overlay.onStop();
        assertEquals(Arrays.asList("paused"), events);

        // Once the host is finishing, onPause still reports paused, and onStop and onDestroy
        // together yield a single closed event.
        activity.finish();
        overlay.onPause();
        overlay.onStop();
        overlay.onDestroy();
        assertEquals(Arrays.asList("paused", "paused", "closed"), events);
    }

    @Test
    public void creatorDecodesByFieldNumberAndSkipsUnknownFields() {
        Parcel parcel = Parcel.obtain();
        // Fields are written out of numeric order and with gaps, so the creator must match each
        // value by its field number rather than by position.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 17, new AdOverlayPropsParcel(7, 1, 0.5f), 0, false);
        // Field 15 carries a string that no assertion reads; decoding must step over it without
        // disturbing later fields.
        SafeParcelWriter.writeString(parcel, 15, "unknown", false);
        // Only one listener binder is written. It is decoded into lifecycleListener, while
        // createdListener stays null. Within one process, the wrapper gives back the very listener
        // object.
        SafeParcelWriter.writeIBinder(parcel, 4, ObjectWrapper.wrap(listener).asBinder(), false);
        SafeParcelWriter.writeInt(parcel, 1, 99);
        SafeParcelWriter.writeParcelable(parcel, 2, new AdLauncherParcel(TARGET), 0, false);
        SafeParcelWriter.writeBoolean(parcel, 8, true);
        SafeParcelWriter.writeInt(parcel, 12, 5);
        SafeParcelWriter.writeString(parcel, 16, "sixteen", false);
        // Fills in the object's total length at the header, so the reader knows where the object
        // ends.
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // Rewinds before reading, because writing left the position at the end.
        parcel.setDataPosition(0);

        AdOverlayInfoParcel info = AdOverlayInfoParcel.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertTrue(TARGET.filterEquals(info.launcher.intent));
        assertNull(info.createdListener);
        assertSame(listener, info.lifecycleListener);
        assertTrue(info.booleanField8);
        // Fields 11 and 13 were never written, so they keep their defaults of zero and null.
        assertEquals(0, info.intField11);
        assertEquals(5, info.intField12);
        assertEquals("sixteen", info.stringField16);
        assertNull(info.stringField13);
        // The nested props parcel in field 17 keeps its bitmap key 7 and its strength 0.5.
        assertEquals(7, info.overlayProps.backgroundBitmapKey);
        assertEquals(0.5f, info.overlayProps.backgroundStrength, 0f);
    }

    @Test
    public void invalidLauncherFinishesWithStateThree() {
        Activity activity = newActivity(new Intent());
        InvalidOverlayLauncher launcher = new InvalidOverlayLauncher(activity);

        // For this launcher, onCreate leaves overlayState at 3 and finishes the host.
        launcher.onCreate(null);

        assertEquals(3, launcher.overlayState);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backgroundLoaderSetsStoredBitmapAsWindowBackgroundElseLeavesIt() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Only key 7 has a bitmap. The first run asks for key 8 to cover the case where nothing is
        // stored.
        AdsRuntime.getBitmapStore().put(7, bitmap);
        Activity activity = newActivity(new Intent());
        Drawable before = shadowOf(activity.getWindow()).getBackgroundDrawable();
        OverlayLauncher launcher = new DefaultOverlayLauncher(activity);
        // The loader reads the bitmap key from the launcher's overlayInfo props, so swapping the
        // info is the only change between the two runs.
        launcher.overlayInfo = info(null, null, new AdOverlayPropsParcel(8, 0, 1f));

        ((Future<?>) new BackgroundImageLoader(launcher).start()).get(5, TimeUnit.SECONDS);
        // start() returns a Future for the background work. Waiting on it and then idling the main
        // looper lets any posted window update run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame("no bitmap stored under 8", before, shadowOf(activity.getWindow()).getBackgroundDrawable());

        launcher.overlayInfo = info(null, null, new AdOverlayPropsParcel(7, 0, 1f));
        ((Future<?>) new BackgroundImageLoader(launcher).start()).get(5, TimeUnit.SECONDS);
        // The background work has finished, but the window is unchanged: setting the drawable is
        // posted to the main thread and happens only on idle.
        assertFalse(shadowOf(activity.getWindow()).getBackgroundDrawable() instanceof BitmapDrawable);
        shadowOf(Looper.getMainLooper()).idle();

        Drawable background = shadowOf(activity.getWindow()).getBackgroundDrawable();
        // The window now shows a BitmapDrawable over the very bitmap from the store.
        assertSame(bitmap, ((BitmapDrawable) background).getBitmap());
    }

    @Test
    public void closeButtonReportsClicksAndHidesOrShows() {
        Activity activity = newActivity(new Intent());
        InterstitialConfig config = new InterstitialConfig();
        // Sizes are in dp. The expected sizes match buttonSize plus paddings: 32 + 4 + 4 = 40 wide
        // and 32 + 4 = 36 high.
        config.buttonSize = 32;
        config.paddingLeft = 4;
        config.paddingRight = 4;
        config.paddingBottom = 4;
        // A one-element array lets the lambda count clicks, because captured locals must be
        // effectively final.
        int[] clicks = {0};
        InterstitialCloseButtonLayout layout = new InterstitialCloseButtonLayout(activity, config, () -> clicks[0]++);
        View button = layout.getChildAt(0);

        button.performClick();
        // Clicks on the button and on the layout around it both reach the listener, giving two.
        layout.performClick();
        assertEquals(2, clicks[0]);
        // Hiding uses GONE, so the button also gives up its space in the layout.
        layout.setCloseButtonHidden(true);
        assertEquals(View.GONE, button.getVisibility());
        layout.setCloseButtonHidden(false);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(DisplayUtil.dpToPx(activity, 40), button.getLayoutParams().width);
        assertEquals(DisplayUtil.dpToPx(activity, 36), button.getLayoutParams().height);

        // With no listener, a click does nothing and does not throw, so the count stays at two.
        InterstitialCloseButtonLayout silent = new InterstitialCloseButtonLayout(activity, config, null);
        silent.getChildAt(0).performClick();
        assertEquals(2, clicks[0]);
    }

    @Test
    public void overlayStateDetachesWebViewAndKeepsItsPlaceButNeedsAParent() throws Exception {
        Activity activity = newActivity(new Intent());
        AdWebView webView = new AdWebView(activity, () -> false);
        try {
            // A WebView with no parent cannot be captured: the constructor throws OverlayException
            // and leaves detached false.
            new WebViewOverlayState(webView);
            fail();
        } catch (OverlayException expected) {
            assertFalse(webView.detached);
        }

        FrameLayout parent = new FrameLayout(activity);
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(100, 50);
        parent.addView(new View(activity));
        // Placed between two siblings, so the recorded index, 1, is neither the first nor the last
        // slot.
        parent.addView(webView, params);
        parent.addView(new View(activity));

        // Capturing records the parent, index, layout params and context, which is enough to put
        // the view back in the same slot. It then removes the view from the parent.
        WebViewOverlayState state = new WebViewOverlayState(webView);

        assertSame(parent, state.parent);
        assertEquals(1, state.indexInParent);
        assertSame(params, state.layoutParams);
        assertSame(activity, state.context);
        assertNull(webView.getParent());
        assertEquals(2, parent.getChildCount());
        assertTrue(webView.detached);
    }

    private static Activity newActivity(Intent intent) {
        // Only create() runs, so the host has been through onCreate but not through start or
        // resume.
        return Robolectric.buildActivity(Activity.class, intent).create().get();
    }

    private static AdOverlay overlay(Activity activity, AdOverlayInfoParcel info) {
        // Wraps the delegate in the client proxy, so each overlay call passes through a binder
        // transaction to the delegate.
        return new AdOverlayProxy(new AdOverlayActivityDelegate(activity, info));
    }

    private static AdOverlayInfoParcel info(AdLauncherParcel launcher, Object listener) {
        return info(launcher, listener, null);
    }

    private static AdOverlayInfoParcel info(AdLauncherParcel launcher, Object listener, AdOverlayPropsParcel props) {
        IBinder binder = listener == null ? null : ObjectWrapper.wrap(listener).asBinder();
        // The same binder fills both listener arguments, so one Listener receives every callback.
        // Apart from props, the other arguments are null, false or zero.
        return new AdOverlayInfoParcel(launcher, binder, binder, null, null, null, false, null, null, 0, 0, null,
                null, null, props, null);
    }

    /**
     * A round trip through a Parcel, so the overlay sees what the parcel creator rebuilds rather
     * than the object built in the test.
     */
    private static AdOverlayInfoParcel decode(AdOverlayInfoParcel info) {
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AdOverlayInfoParcel decoded = AdOverlayInfoParcel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return decoded;
    }

    /**
     * Implements both listener interfaces and appends one word per callback to the test's events
     * list, which is why it is an inner class rather than a static one.
     */
    private final class Listener implements OverlayCreatedListener, OverlayLifecycleListener {
        @Override
        public void onOverlayCreated() {
            events.add("created");
        }

        @Override
        public void onOverlayOpened() {
            events.add("opened");
        }

        @Override
        public void onOverlayPaused() {
            events.add("paused");
        }

        @Override
        public void onOverlayBackPressed() {
            events.add("back");
        }

        @Override
        public void onOverlayClosed() {
            events.add("closed");
        }
    }
}
