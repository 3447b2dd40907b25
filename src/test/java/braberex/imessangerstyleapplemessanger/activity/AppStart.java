package braberex.imessangerstyleapplemessanger.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Telephony;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The start (README): launches the app's launcher activity under Robolectric, the host. The host
 * only does the system's part: its SMS and contacts providers, the permission and change-default
 * dialogs answered yes, and an SMS from the radio. Each screen the app shows is saved as a PNG
 * under target/screens/. Not part of the plain test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends HostTest {

    @Test
    public void start() throws Exception {
        shadowOf(app).denyPermissions(PERMISSIONS);
        setDefault(false);
        addContact("Alice", "5550001");
        addSms("inbox", "5550001", "Are we still on for lunch?", 90, 1);
        addSms("sent", "5550001", "Yes, 12:30 at the corner place", 80, 1);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> prompt = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // The system's permission dialog: the user allows every permission asked for.
        shadowOf(app).grantPermissions(shadowOf(prompt.get()).getLastRequestedPermission().requestedPermissions);
        idle();
        save(prompt.get(), "1-default-prompt.png");

        prompt.get().findViewById(braberex.imessangerstyleapplemessanger.R.id.tvOk).performClick();
        // The system's change-default dialog: the user says yes.
        Intent change = shadowOf(prompt.get()).getNextStartedActivity();
        setDefault(change.getStringExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME).equals(app.getPackageName()));
        prompt.pause().resume();

        Intent next = shadowOf(prompt.get()).getNextStartedActivity();
        ActivityController<? extends Activity> list = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        idle();
        deliverSms("5550002", "Your parcel arrives today");
        idle();
        save(list.get(), "2-conversation-list.png");
    }

    private static void save(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens", name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
