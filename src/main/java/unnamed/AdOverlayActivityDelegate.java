/*
 * Drives an ad overlay's host activity and relays its create, open, back, pause and close events
 * to the listeners carried in the AdOverlayInfoParcel. onCreate finishes the activity when there
 * is no parcel, when the saved state records a back press, or when OverlayRouter.launch returns
 * false. Otherwise it hands the parcel's launcher and binderField10 to OverlayRouter. The first
 * back press is only recorded and reported, and a second one finishes the activity. Pause, stop
 * and destroy all call notifyClosed once the activity is finishing, which reports the close at
 * most once.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

/**
 * An {@link Activity} delegate that forwards the lifecycle of an overlay to its listener.
 */
@KeepForReflection
public final class AdOverlayActivityDelegate extends AdOverlayStub {
  private AdOverlayInfoParcel overlayInfo;
  private Activity activity;
  /**
   * Set by the first back press and written to the saved state, so an activity recreated after
   * that press finishes in onCreate.
   */
  private boolean backPressed = false;
  /**
   * Lets notifyClosed report onOverlayClosed once, although onPause, onStop and onDestroy can each
   * reach it while finishing.
   */
  private boolean overlayClosed = false;

  /**
   * Key under which a first back press is kept in the saved instance state.
   */
  private static final String BACK_PRESSED_KEY = "com.google.android.gms.ads.internal.overlay.hasResumed";

  public AdOverlayActivityDelegate(
      Activity activity, AdOverlayInfoParcel overlayInfo) {
    this.overlayInfo = overlayInfo;
    this.activity = activity;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    boolean backPressed = false;
    if (savedInstanceState != null) {
      backPressed = savedInstanceState.getBoolean(BACK_PRESSED_KEY, false);
    }
    if (overlayInfo == null) {
      activity.finish();
    } else if (backPressed) {
      activity.finish();
    } else {
      // The created and opened callbacks go out only on a fresh start. A restored activity skips
      // them, so listeners are not told twice.
      if (savedInstanceState == null) {
        if (overlayInfo.createdListener != null) {
          overlayInfo.createdListener.onOverlayCreated();
        }
        // The extra defaults to true, so onOverlayOpened is sent unless the starting intent passed
        // false explicitly.
        if (activity.getIntent() != null
            && activity.getIntent().getBooleanExtra("shouldCallOnOverlayOpened", true)
            && overlayInfo.lifecycleListener != null) {
          overlayInfo.lifecycleListener.onOverlayOpened();
        }
      }
      // Runs on both fresh and restored creates. A false result means no overlay was launched, so
      // the empty host activity is finished.
      if (!OverlayRouter.launch(activity,
          overlayInfo.launcher,
          overlayInfo.binderField10)) {
        activity.finish();
      }
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  @Override
  public final void handleActivityEvent(ActivityEvent event) {
  }

  @Override
  public final void onUserLeaveHint() {
  }

  @Override
  public final boolean allowBackPress() {
    return false;
  }

  @Override
  public final void onStart() {
  }

  @Override
  public final void onSaveInstanceState(Bundle outBundle) {
    // Writes the flag under the key onCreate reads, so a recreated activity finishes instead of
    // showing the overlay again.
    outBundle.putBoolean(BACK_PRESSED_KEY, backPressed);
  }

  @Override
  public final void onResume() {
  }

  @Override
  public final void onRestart() {
  }

  @Override
  public final void onBackPressed() {
    // A first press leaves the activity open and only notifies the listener. Only a second press
    // finishes it.
    if (backPressed) {
      activity.finish();
    } else {
      backPressed = true;
      if (overlayInfo.lifecycleListener != null) {
        overlayInfo.lifecycleListener.onOverlayBackPressed();
      }
    }
  }

  @Override
  public final void onPause() {
    if (overlayInfo.lifecycleListener != null) {
      overlayInfo.lifecycleListener.onOverlayPaused();
    }
    // A pause that is not part of finishing only reports onOverlayPaused. The close is reported
    // only when the activity is going away.
    if (activity.isFinishing()) {
      notifyClosed();
    }
  }

  @Override
  public final void onStop() {
    if (activity.isFinishing()) {
      notifyClosed();
    }
  }

  @Override
  public final void onDestroy() {
    if (activity.isFinishing()) {
      notifyClosed();
    }
  }

  /**
   * The flag is set even when there is no lifecycle listener. The check and the set run under one
   * lock, so only one call gets through.
   */
  private final synchronized void notifyClosed() {
    if (!overlayClosed) {
      if (overlayInfo.lifecycleListener != null) {
        overlayInfo.lifecycleListener.onOverlayClosed();
      }
      overlayClosed = true;
    }
  }
}
