package radio.mobile.apps.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import radio.mobile.apps.config.StringResources;

/**
 * A radio alarm: a time of day, the days it repeats on (Sunday first) and the radio it plays.
 */
public class Alarm implements Serializable {

    /** Labels of the radios an alarm can play, set when the radios are shown. */
    public static String[] radioOptions = new String[0];

    private int id;
    private Boolean alarmActive = true;
    private Calendar alarmTime = Calendar.getInstance();
    /** Index 0 is Sunday, as Calendar.SUNDAY - 1. No day checked means every day. */
    private boolean[] repeatDays = {true, true, true, true, true, true, true};
    private String alarmName = "Alarm";
    private String radioName = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Boolean isAlarmActive() {
        return alarmActive;
    }

    public void setAlarmActive(Boolean alarmActive) {
        this.alarmActive = alarmActive;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public String getRadioName() {
        return radioName;
    }

    public void setRadioName(String radioName) {
        this.radioName = radioName;
    }

    public boolean[] getRepeatDays() {
        return repeatDays;
    }

    public void setRepeatDays(boolean[] repeatDays) {
        this.repeatDays = repeatDays;
    }

    public void setAlarmTime(int hourOfDay, int minute) {
        alarmTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        alarmTime.set(Calendar.MINUTE, minute);
    }

    /**
     * The next time the alarm goes off after now: its time of day, on the first repeat day from
     * today on.
     */
    public Calendar getAlarmTime() {
        Calendar now = Calendar.getInstance();
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.HOUR_OF_DAY, alarmTime.get(Calendar.HOUR_OF_DAY));
        next.set(Calendar.MINUTE, alarmTime.get(Calendar.MINUTE));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (!next.after(now)) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        boolean anyDay = false;
        for (boolean day : repeatDays) {
            anyDay |= day;
        }
        while (anyDay && !repeatDays[next.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY]) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        return next;
    }

    public String getAlarmTimeString() {
        return new SimpleDateFormat("HH:mm", Locale.US).format(alarmTime.getTime());
    }

    public String getRepeatDaysString() {
        String[] labels = {StringResources.sundayLabel, StringResources.mondayLabel, StringResources.tuesdayLabel,
                StringResources.wednesdayLabel, StringResources.thursdayLabel, StringResources.fridayLabel,
                StringResources.saturdayLabel};
        StringBuilder days = new StringBuilder();
        int count = 0;
        for (int day = 0; day < repeatDays.length; day++) {
            if (repeatDays[day]) {
                days.append(count++ > 0 ? ", " : "").append(labels[day]);
            }
        }
        return count == 0 || count == 7 ? StringResources.everyDayLabel : days.toString();
    }

    /** Has AlarmAlertBroadcastReciever called at the next alarm time, in place of any alarm set before. */
    public void schedule(Context context) {
        Intent intent = new Intent(context, AlarmAlertBroadcastReciever.class);
        intent.putExtra("alarm", this);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, getAlarmTime().getTimeInMillis(), pendingIntent);
    }

    public String getScheduleDescription() {
        return alarmName + " set for " + new SimpleDateFormat("EEE dd MMM HH:mm", Locale.US).format(getAlarmTime().getTime());
    }
}
