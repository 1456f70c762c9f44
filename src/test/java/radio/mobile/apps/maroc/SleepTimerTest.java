/*
 * Tests the sleep timer started from MainActivity's menu: the pause alarm it schedules,
 * notification 2 naming the playing station or the recording with its duration, zero minutes doing
 * nothing, StopActivity removing the notification, and a restart clearing it through a started
 * service. setUp resets static state and starts the app, then keeps shadows of the alarm and
 * notification managers.
 */
package radio.mobile.apps.maroc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowNotificationManager;

import radio.mobile.apps.sleeptimer.PauseMusicReceiver;
import radio.mobile.apps.sleeptimer.SleepTimer;
import radio.mobile.apps.sleeptimer.SleepTimerNotifier;

@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {

    private MainActivity main;
    private ShadowAlarmManager alarms;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        AppRunner.resetNotifiers();
        // Static path; one test sets it, so it is cleared before each test.
        MainActivity.currentFilePath = null;
        AppRunner.startServer();
        main = AppRunner.startApp();
        alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        notifications = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private void startTimer(String minutes) {
        // Menu item 2 opens the minutes dialog; the text is entered, confirmed, and the posted
        // work run.
        shadowOf(main).clickMenuItem(2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(minutes);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String timerText() {
        // Reads the text of the timer notification, id 2.
        return shadowOf(notifications.getNotification(2)).getContentText().toString();
    }

    @Test
    public void startSchedulesPauseAndNamesThePlayingStation() {
        MainActivity.isPlaybackActive = true;
        // Radio index 1 is the station shown as "Jazz Night".
        BaseActivity.currentRadio = SplashScreen.radios.get(1);
        long before = System.currentTimeMillis();
        startTimer("15");

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The exact start time is unknown, so the trigger is bracketed: 15 minutes (900000 ms)
        // after a time read before the start and one read after it.
        assertTrue(alarm.triggerAtTime >= before + 15 * 60000L && alarm.triggerAtTime <= System.currentTimeMillis() + 15 * 60000L);
        assertEquals(PauseMusicReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals("Jazz Night", timerText());

        // A new instance can cancel the alarm because its pause intent matches the one scheduled.
        SleepTimer.getInstance(main).stop();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void zeroMinutesStartsNothing() {
        startTimer("0");
        assertNull(alarms.getNextScheduledAlarm());
        assertNull(notifications.getNotification(2));
    }

    @Test
    public void recordingShowsItsStationAndDuration() {
        MainActivity.isPlaybackActive = false;
        // The file name begins with the station reference, which is shown as "Jazz Night".
        MainActivity.currentFilePath = "/records/jazzNight_20261217.mp3";
        // 3725000 ms are 3725 s, that is 1 h 2 min 5 s, shown as 01:02:05.
        ShadowMediaMetadataRetriever.addMetadata(MainActivity.currentFilePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "3725000");
        startTimer("5");
        assertEquals("Jazz Night (01:02:05)", timerText());

        // A deleted recording reports no duration.
        MainActivity.currentFilePath = "/records/jazzNight_20261216.mp3";
        // No metadata is registered for this path.
        startTimer("5");
        assertEquals("Jazz Night (00:00:00)", timerText());
    }

    @Test
    public void stopActivityCancelsTheNotification() {
        startTimer("5");
        Robolectric.setupActivity(StopActivity.class);
        assertNull(notifications.getNotification(2));
    }

    @Test
    public void killNotificationsServiceClearsTheTimerOnRestart() throws Exception {
        // Shows the notification directly, without starting a timer.
        SleepTimerNotifier.getInstance(main).showNotification();
        AppRunner.startApp();
        // The restart starts a service; running it is what should remove notification 2.
        AppRunner.runStartedServices();
        assertNull(notifications.getNotification(2));
    }
}
