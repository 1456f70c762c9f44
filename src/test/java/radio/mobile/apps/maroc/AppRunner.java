package radio.mobile.apps.maroc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import dataserver.DataServer;
import radio.mobile.apps.sleeptimer.PausedMusicNotifier;
import radio.mobile.apps.sleeptimer.SleepTimerNotifier;

/** Does the host's part of a start: the data server, the overlay permission and the loopers. */
public final class AppRunner {

    public static void startServer() throws IOException {
        DataServer.start(new File("stubs/data"));
    }

    /** Runs the main looper until the activity starts another one, and returns its intent. */
    public static Intent runUntilNextActivity(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (shadowOf(activity).peekNextStartedActivity() == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no activity started by " + activity.getClass().getSimpleName());
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds. */
    public static void runUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Runs each service that the app has started, as the system would. */
    @SuppressWarnings("unchecked")
    public static void runStartedServices() throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends Service> service = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(service, intent).create().startCommand(0, 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Forgets the notifiers kept per package, which hold the notification manager of an earlier test's app. */
    public static void resetNotifiers() throws ReflectiveOperationException {
        for (Class<?> notifier : new Class<?>[]{PausedMusicNotifier.class, SleepTimerNotifier.class}) {
            Field notifiers = notifier.getDeclaredField("notifiers");
            notifiers.setAccessible(true);
            ((Map<?, ?>) notifiers.get(null)).clear();
        }
    }

    /** The station labels that MainActivity's grid shows, in grid order. */
    public static List<String> gridLabels(MainActivity main) {
        GridView grid = (GridView) main.findViewById(R.id.radio_grid);
        List<String> labels = new ArrayList<String>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            TextView title = (TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.item_title);
            labels.add(title.getText().toString());
        }
        return labels;
    }

    /** Starts the app from SplashScreen, with the overlay permission, until MainActivity shows. */
    public static MainActivity startApp() throws InterruptedException {
        ShadowSettings.setCanDrawOverlays(true);
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        Intent next = runUntilNextActivity(splash);
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }
}
