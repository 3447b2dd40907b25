/*
 * Robolectric tests that drive AllSMSActivity through the inherited helpers: addContact, addSms,
 * deliverSms, setDefault, idle, nextStarted and others. They check the rows the list shows,
 * search, swiping, calls, deletes, navigation, the double back press, the permission-settings
 * intent chosen per manufacturer and the banner's need for a network. Most tests start from
 * openList and run idle() after each action before asserting. openList keeps its controller so a
 * test can pause and resume the same activity.
 */
package braberex.imessangerstyleapplemessanger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import braberex.imessangerstyleapplemessanger.R;
import braberex.imessangerstyleapplemessanger.swipereveallayout.SwipeRevealLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

public class AllSMSActivityTest extends HostTest {
    /**
     * Set by openList, so that a test can pause and resume the very activity it has been
     * inspecting.
     */
    private ActivityController<AllSMSActivity> listController;

    /** Alice (a contact) wrote and was answered; then 5550002 (no contact) wrote, unread. */
    private AllSMSActivity openList() {
        addContact("Alice", "5550001");
        // The arguments are the box, the address, the body, an age in minutes (larger is older, as
        // the "1 hour ago" label for the entry of 60 shows) and a read flag. A read flag of 0
        // leaves 5550002 unread.
        addSms("inbox", "5550001", "hi there", 120, 1);
        addSms("sent", "5550001", "see you", 60, 1);
        addSms("inbox", "5550002", "are you in?", 30, 0);
        // setup() takes the activity through create, start and resume, which starts the first
        // load.
        listController = Robolectric.buildActivity(AllSMSActivity.class).setup();
        idle();
        return listController.get();
    }

    private static RecyclerView list(AllSMSActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    private static View row(AllSMSActivity activity, int position) {
        // The position must be laid out on screen, or there is no holder to read the row from.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsOneRowPerThreadWithItsNewestMessage() {
        AllSMSActivity activity = openList();

        // Three rows: the search row plus one per thread, and Alice's two messages share a single
        // row.
        assertEquals(3, list(activity).getAdapter().getItemCount());
        // Position 0 is always the search row, so the threads begin at position 1.
        assertNotNull(row(activity, 0).findViewById(R.id.etSearch));
        // 5550002 comes first because its newest message (30 minutes) is newer than Alice's (60).
        View unknown = row(activity, 1);
        // With no contact for the number, the row falls back to showing the address.
        assertEquals("5550002", text(unknown, R.id.tvName));
        assertEquals("are you in?", text(unknown, R.id.tvMsg));
        assertTrue(shown(unknown.findViewById(R.id.ivIndicator)));
        View alice = row(activity, 2);
        assertEquals("Alice", text(alice, R.id.tvName));
        // The row shows the thread's newest message, here the sent reply, not the older incoming
        // one.
        assertEquals("see you", text(alice, R.id.tvMsg));
        assertEquals("1 hour ago", text(alice, R.id.tvDateTitle));
        assertFalse(shown(alice.findViewById(R.id.ivIndicator)));
        assertFalse(shown(activity.findViewById(R.id.progressBar)));
    }

    @Test
    public void listReloadsOnResumeAndWhenAnSmsArrivesWhichBringsItsThreadToTheTop() {
        ActivityController<AllSMSActivity> controller = Robolectric.buildActivity(AllSMSActivity.class).setup();
        idle();
        // With nothing seeded, only the search row is left.
        assertEquals(1, list(controller.get()).getAdapter().getItemCount());

        // Stored straight into the provider without a broadcast, so only the reload on resume can
        // show it.
        addSms("inbox", "5550007", "stored meanwhile", 1, 0);
        controller.pause().resume();
        idle();
        assertEquals(2, list(controller.get()).getAdapter().getItemCount());

        // This goes through the incoming broadcast path, so the list reloads without a resume.
        deliverSms("5550008", "just now");
        idle();
        assertEquals(3, list(controller.get()).getAdapter().getItemCount());
        // The newest thread sits just below the search row.
        assertEquals("just now", text(row(controller.get(), 1), R.id.tvMsg));

        // A new message in the older thread moves that thread back above 5550008.
        deliverSms("5550007", "older thread");
        idle();
        assertEquals("5550007", text(row(controller.get(), 1), R.id.tvName));
        assertEquals("5550008", text(row(controller.get(), 2), R.id.tvName));
    }

    @Test
    public void notDefaultRedirectsToThePrompt() {
        // Without the default SMS role the list redirects to the prompt and finishes itself.
        setDefault(false);
        AllSMSActivity activity = Robolectric.buildActivity(AllSMSActivity.class).setup().get();

        assertEquals(DefaultMsgActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchMatchesNameElseAddressAndClearingRestores() {
        AllSMSActivity activity = openList();
        EditText search = (EditText) row(activity, 0).findViewById(R.id.etSearch);

        // The match ignores case ("ALI" finds "Alice"), and the search row stays, giving 2.
        search.setText("ALI");
        idle();
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertEquals("Alice", text(row(activity, 1), R.id.tvName));

        // A thread with no contact is matched on its address.
        search.setText("0002");
        idle();
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertEquals("5550002", text(row(activity, 1), R.id.tvName));

        // Alice's number finds nothing because her row is matched by name, so only the search row
        // remains.
        search.setText("5550001");
        idle();
        assertEquals("a contact's row matches on the name only", 1, list(activity).getAdapter().getItemCount());

        // The clear button empties the field, and the list goes back to every thread.
        row(activity, 0).findViewById(R.id.clearTxt).performClick();
        idle();
        assertEquals("", search.getText().toString());
        assertEquals(3, list(activity).getAdapter().getItemCount());
        // Rebinding the search row must not add another watcher; extra watchers would fire the
        // search once per bind.
        assertEquals("each rebind keeps one search watcher", 1, shadowOf(search).getWatchers().size());
    }

    @Test
    public void erasingAQueryAfterAReloadShowsEveryRowInTheLoadedOrder() {
        AllSMSActivity activity = openList();
        ((EditText) row(activity, 0).findViewById(R.id.etSearch)).setText("ALI");
        idle();
        // The resume reload happens while "ALI" is still in the field, so the new data arrives
        // already filtered.
        listController.pause().resume();
        idle();
        assertEquals("the reload keeps the query", 2, list(activity).getAdapter().getItemCount());

        ((EditText) row(activity, 0).findViewById(R.id.etSearch)).setText("");
        idle();
        assertEquals(3, list(activity).getAdapter().getItemCount());
        // Erasing by hand gives the full list back in the freshly loaded order, newest thread
        // first.
        assertEquals("5550002", text(row(activity, 1), R.id.tvName));
        assertEquals("Alice", text(row(activity, 2), R.id.tvName));
    }

    private static void swipeLeft(View view) {
        // Presses 10 px in from the right edge, then makes ten moves of 30 px, each 10 ms apart,
        // and lifts 300 px to the left 110 ms after the press. The fast leftward velocity makes
        // the release open the row, and idleFor(1000) lets the settle frames run.
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f, x = view.getWidth() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 30, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x - 300, y, 0));
        idleFor(1000);
    }

    /** A row is open while its front view stands moved to the left. */
    private static boolean opened(SwipeRevealLayout row) {
        return row.getChildAt(1).getLeft() < 0;
    }

    @Test
    public void swipeRevealsCallAndDeleteAndDoneClosesEveryRow() {
        AllSMSActivity activity = openList();
        SwipeRevealLayout first = (SwipeRevealLayout) row(activity, 1);
        SwipeRevealLayout second = (SwipeRevealLayout) row(activity, 2);

        swipeLeft(first);
        assertTrue(opened(first));
        // While a row is open, Done replaces the new-message button.
        assertTrue(shown(activity.findViewById(R.id.tvDone)));
        assertFalse(shown(activity.findViewById(R.id.ivNewMsg)));

        swipeLeft(second);
        assertTrue(opened(second));
        // Opening a second row closes the first one, so a single row is open at a time.
        assertFalse("only one row stays open", opened(first));
        assertTrue(shown(activity.findViewById(R.id.tvDone)));

        // Done closes the open row and brings the new-message button back.
        activity.findViewById(R.id.tvDone).performClick();
        idleFor(1000);
        assertFalse(opened(second));
        assertFalse(shown(activity.findViewById(R.id.tvDone)));
        assertTrue(shown(activity.findViewById(R.id.ivNewMsg)));
    }

    @Test
    public void callFromARowNeedsThePhonePermission() {
        AllSMSActivity activity = openList();

        row(activity, 2).findViewById(R.id.tvCall).performClick();
        Intent call = nextStarted(activity);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Alice's row calls her number, taken from the thread's address.
        assertEquals(Uri.parse("tel:5550001"), call.getData());

        // Once the permission is denied, no call intent starts and an explanatory dialog shows.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        row(activity, 1).findViewById(R.id.tvCall).performClick();
        assertNull(nextStarted(activity));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void deleteConfirmedRemovesTheWholeThreadAndCancelKeepsIt() {
        AllSMSActivity activity = openList();

        row(activity, 2).findViewById(R.id.tvDelete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel keeps the thread, so both of Alice's bodies are still stored, newest first.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("see you,hi there", smsBodies("", "address = ?", "5550001"));

        row(activity, 2).findViewById(R.id.tvDelete).performClick();
        // Confirming removes every message of the thread, not just the newest one, and the list
        // drops to 2 rows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("", smsBodies("", "address = ?", "5550001"));
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertEquals("5550002", text(row(activity, 1), R.id.tvName));

        // Without the role, delete redirects to the prompt and the store keeps its only remaining
        // body.
        setDefault(false);
        row(activity, 1).findViewById(R.id.tvDelete).performClick();
        assertEquals(DefaultMsgActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("are you in?", smsBodies("", null));
    }

    @Test
    public void rowOpensItsConversationAndNewMessageOpensCompose() {
        AllSMSActivity activity = openList();

        row(activity, 2).findViewById(R.id.content_layout).performClick();
        Intent open = nextStarted(activity);
        assertEquals(MessageActivity.class.getName(), open.getComponent().getClassName());
        // The tapped thread travels to MessageActivity as a serialized Conversation under
        // "selected_conversation".
        assertEquals("Alice", ((unnamed.Conversation) open.getSerializableExtra("selected_conversation")).getDisplayName());

        click(activity, R.id.ivNewMsg);
        assertEquals(SmsSentActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        // The new-message button checks the role first and, without it, redirects and finishes.
        setDefault(false);
        click(activity, R.id.ivNewMsg);
        assertEquals(DefaultMsgActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuOpensAboutAndTheDefaultSmsChoice() {
        AllSMSActivity activity = openList();
        // Opens the menu; the item clicks below are then made directly through onMenuItemClick.
        click(activity, R.id.ivMenu);

        activity.onMenuItemClick(new RoboMenuItem(R.id.opt_about));
        assertEquals(AboutActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        activity.onMenuItemClick(new RoboMenuItem(R.id.opt_def_sms));
        // With the role held, this item starts the system's default-SMS choice.
        assertEquals("android.provider.Telephony.ACTION_CHANGE_DEFAULT", nextStarted(activity).getAction());

        setDefault(false);
        activity.onMenuItemClick(new RoboMenuItem(R.id.opt_def_sms));
        assertEquals(DefaultMsgActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        AllSMSActivity activity = openList();

        // The first press only shows a toast and arms the exit.
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // After 2.1 s the armed press has expired, so this press arms the exit again instead of
        // exiting.
        idleFor(2100);
        activity.onBackPressed();
        assertFalse("the first press expired", activity.isFinishing());

        // This third press comes within two seconds of the second one, so the activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private void install(ComponentName activity, IntentFilter filter) {
        // Adds the default category, which implicit activity intents need in order to resolve, so
        // a started intent finds this activity while checkActivities is on.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    @Test
    public void xiaomiOpensThePermissionEditorElseTheAppDetails() {
        ShadowBuild.setManufacturer("Xiaomi");
        shadowOf(app).checkActivities(true);
        IntentFilter settings = new IntentFilter("android.settings.APPLICATION_DETAILS_SETTINGS");
        settings.addDataScheme("package");
        // Only the app-details screen is installed, so on a Xiaomi device the list falls back to
        // it, with the app's package as the data.
        install(new ComponentName("com.android.settings", "com.android.settings.AppDetails"), settings);

        AllSMSActivity activity = Robolectric.buildActivity(AllSMSActivity.class).setup().get();
        Intent details = nextStarted(activity);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), details.getData());

        // Once the MIUI permission editor resolves, it is chosen first, with the package name
        // passed in extra_pkgname.
        ComponentName miui = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
        install(miui, new IntentFilter("miui.intent.action.APP_PERM_EDITOR"));
        activity = Robolectric.buildActivity(AllSMSActivity.class).setup().get();
        Intent editor = nextStarted(activity);
        assertEquals(miui, editor.getComponent());
        assertEquals(app.getPackageName(), editor.getStringExtra("extra_pkgname"));
    }

    @Test
    public void bannerIsHiddenWithoutANetwork() {
        // With the default network present, the banner is shown.
        assertTrue(shown(Robolectric.buildActivity(AllSMSActivity.class).setup().get().findViewById(R.id.adView)));

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(ConnectivityManager.class);
        // With no active network, the banner stays hidden.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(shown(Robolectric.buildActivity(AllSMSActivity.class).setup().get().findViewById(R.id.adView)));
    }
}
