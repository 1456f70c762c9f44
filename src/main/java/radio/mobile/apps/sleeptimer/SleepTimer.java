/*
 * Schedules a wake-up alarm that broadcasts to PauseMusicReceiver after a given number of minutes,
 * and cancels it again. start and stop each build the same PendingIntent (same component, request
 * code 0), so the alarm manager treats them as one broadcast: stop cancels what start set.
 */
package radio.mobile.apps.sleeptimer;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Has PauseMusicReceiver called when the sleep timer runs out.
 */
public class SleepTimer {

    private final Context context;

    private SleepTimer(Context context) {
        // Holds the application context rather than the caller's, so an instance does not tie
        // itself to an activity's lifetime.
        this.context = context.getApplicationContext();
    }

    public static SleepTimer getInstance(Context context) {
        return new SleepTimer(context);
    }

    private PendingIntent pauseIntent() {
        Intent intent = new Intent(context, PauseMusicReceiver.class);
        // An equal intent and request code give back the matching PendingIntent, which is how
        // cancel in stop finds the alarm set in start.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** Replaces any timer already running. */
    public void start(int minutes) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Example: 15 minutes triggers at now + 900000 ms of wall-clock time; the long literal
        // keeps the product in long arithmetic.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + minutes * 60000L, pauseIntent());
    }

    public void stop() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pauseIntent());
    }
}
