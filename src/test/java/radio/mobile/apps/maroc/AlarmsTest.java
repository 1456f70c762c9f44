/*
 * Robolectric tests for alarms: switching them on and off from MainActivity's list, editing one in
 * AlarmSettingsActivity, one going off and leading through SplashScreen to playback, and the
 * next-occurrence calculation for repeat days. setUp clears static state and starts the data
 * server before each test. Scheduling happens inside services the app starts, so each test runs
 * them through AppRunner.runStartedServices before reading the shadow AlarmManager.
 */
package radio.mobile.apps.maroc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import radio.mobile.apps.alarm.Alarm;
import radio.mobile.apps.alarm.AlarmAlertBroadcastReciever;
import radio.mobile.apps.alarm.AlarmServiceBroadcastReciever;
import radio.mobile.apps.alarm.AlarmSettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {

    private Context app;
    /**
     * The shadow exposes the alarms the app has scheduled, which the real manager does not.
     */
    private ShadowAlarmManager alarmManager;

    @Before
    public void setUp() throws Exception {
        // Static notifier maps outlive the per-test application, so they are emptied first.
        AppRunner.resetNotifiers();
        // Static flag; a previous test may have left it true.
        MainActivity.isPlaybackActive = false;
        AppRunner.startServer();
        app = RuntimeEnvironment.getApplication();
        alarmManager = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Builds an alarm at hour:00; getAlarmTime later turns that into the next occurrence.
     */
    private static Alarm alarm(int hour, boolean active, String radio) {
        Alarm alarm = new Alarm();
        alarm.setAlarmTime(hour, 0);
        alarm.setAlarmActive(active);
        alarm.setRadioName(radio);
        return alarm;
    }

    private static void tapCheckbox(MainActivity main, int row) {
        ListView list = (ListView) main.findViewById(R.id.alarm_list);
        // Builds the row view through the adapter with no view to reuse and clicks its checkbox.
        list.getAdapter().getView(row, null, list).findViewById(R.id.checkBox_alarm_active).performClick();
    }

    @Test
    public void checkboxSavesAlarmAndSchedulesTheSoonest() throws Exception {
        // The store is initialised with the context before anything is saved to it.
        AlarmStore.init(app);
        AlarmStore.saveAlarm(alarm(7, false, "Morning Pop"));
        AlarmStore.saveAlarm(alarm(6, false, "Jazz Night"));
        MainActivity main = AppRunner.startApp();

        tapCheckbox(main, 0);
        tapCheckbox(main, 1);
        // Nothing is scheduled until the started services have run.
        AppRunner.runStartedServices();
        assertTrue(AlarmStore.getAlarms().get(0).isAlarmActive());
        // The minimum is taken because either alarm can come first: at 6:30, 7:00 today precedes
        // 6:00 tomorrow.
        long soonest = Math.min(alarm(6, true, "").getAlarmTime().getTimeInMillis(), alarm(7, true, "").getAlarmTime().getTimeInMillis());
        assertEquals(soonest, alarmManager.getNextScheduledAlarm().triggerAtTime);

        // A second tap on each row switches both alarms off, after which nothing may remain
        // scheduled.
        tapCheckbox(main, 0);
        tapCheckbox(main, 1);
        AppRunner.runStartedServices();
        assertTrue(alarmManager.getScheduledAlarms().isEmpty());
    }

    private static void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the dialog's button posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editorChangesEachRowAndSaves() throws Exception {
        MainActivity main = AppRunner.startApp();
        // Menu item 1 opens the editor; its intent is only recorded, so the activity is built from
        // it by hand.
        shadowOf(main).clickMenuItem(1);
        Intent editorIntent = shadowOf(main).getNextStartedActivity();
        ActivityController<AlarmSettingsActivity> controller = Robolectric.buildActivity(AlarmSettingsActivity.class, editorIntent).setup();
        // The editor's row list is the first child of the content view.
        ListView rows = (ListView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);

        // Rows by position: 0 the active switch (the alarm ends inactive), 1 the name, 2 the time,
        // 3 the repeat days, 4 the radio.
        rows.performItemClick(null, 0, 0);
        rows.performItemClick(null, 1, 1);
        AlertDialog nameDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(nameDialog).getView()).setText("Wake up");
        confirm(nameDialog);
        rows.performItemClick(null, 2, 2);
        TimePickerDialog timeDialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timeDialog.updateTime(6, 45);
        confirm(timeDialog);
        rows.performItemClick(null, 3, 3);
        // The days dialog is read only after the looper has run the posted work.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog daysDialog = ShadowAlertDialog.getLatestAlertDialog();
        // Clicks entries 1 to 6 and leaves entry 0; afterwards only "Dimanche" is expected to be
        // set.
        for (int day = 1; day < 7; day++) {
            daysDialog.getListView().performItemClick(null, day, day);
        }
        confirm(daysDialog);
        rows.performItemClick(null, 4, 4);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The stored alarm is read only after pause, which is the step expected to save the
        // editor's changes.
        controller.pause();

        List<Alarm> saved = AlarmStore.getAlarms();
        assertEquals(1, saved.size());
        Alarm alarm = saved.get(0);
        assertEquals(false, alarm.isAlarmActive());
        assertEquals("Wake up", alarm.getAlarmName());
        assertEquals("06:45", alarm.getAlarmTimeString());
        assertEquals("Dimanche", alarm.getRepeatDaysString());
        assertEquals("Jazz Night", alarm.getRadioName());
    }

    @Test
    public void alarmGoingOffPlaysItsRadio() throws Exception {
        AlarmStore.init(app);
        AlarmStore.saveAlarm(alarm(6, true, "Jazz Night"));
        // The broadcast makes the app start its alarm service, which schedules the active alarm.
        app.sendBroadcast(new Intent(app, AlarmServiceBroadcastReciever.class));
        AppRunner.runStartedServices();

        // Fires the pending intent as the alarm manager would at trigger time.
        alarmManager.getNextScheduledAlarm().operation.send();
        AppRunner.runStartedServices();
        // The alert leads to SplashScreen being started; the intent is recorded on the
        // application's shadow.
        Intent splashIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With the overlay permission granted, the splash goes straight to loading instead of
        // asking for it.
        ShadowSettings.setCanDrawOverlays(true);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, splashIntent).setup().get();
        Robolectric.buildActivity(MainActivity.class, AppRunner.runUntilNextActivity(splash)).setup();

        // Playback starts asynchronously, so the looper is run until the flag turns true.
        AppRunner.runUntil(() -> MainActivity.isPlaybackActive);
        assertEquals("jazzNight", BaseActivity.currentRadio.getReference());
        // The static alarm field is expected to be cleared once the alert has been handled.
        assertNull(AlarmAlertBroadcastReciever.alarm);
        AppRunner.runStartedServices();
        // After firing, the same alarm is scheduled again for its next 6:00.
        assertEquals(alarm(6, true, "").getAlarmTime().getTimeInMillis(), alarmManager.getNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void nextTimeFallsOnTheRepeatDayAcrossTheWeekEnd() {
        // now is read once; each computed occurrence must lie strictly after it and at most 7 days
        // later.
        long now = System.currentTimeMillis();
        for (int day = 0; day < 7; day++) {
            Alarm alarm = alarm(8, true, "");
            boolean[] days = new boolean[7];
            days[day] = true;
            alarm.setRepeatDays(days);
            Calendar next = alarm.getAlarmTime();
            // Calendar.SUNDAY is 1, so index 0 stands for Sunday and index 6 for Saturday.
            assertEquals(day, next.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY);
            assertEquals(8, next.get(Calendar.HOUR_OF_DAY));
            // 7 days are 604800000 ms; the long factor keeps the product from overflowing an int.
            assertTrue(next.getTimeInMillis() > now && next.getTimeInMillis() <= now + 7 * 24 * 3600 * 1000L);
        }
    }
}
