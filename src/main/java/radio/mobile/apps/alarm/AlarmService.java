/*
 * Finds the soonest active alarm in AlarmStore and schedules it each time the service is started,
 * or cancels the pending alarm broadcast when no alarm is active. findNextAlarm opens the store,
 * and onDestroy closes it.
 */
package radio.mobile.apps.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import radio.mobile.apps.maroc.AlarmStore;

public class AlarmService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		Log.d(this.getClass().getSimpleName(), "onCreate()");
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		AlarmStore.close();
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.d(this.getClass().getSimpleName(), "onStartCommand()");
		Alarm nextAlarm = findNextAlarm();
		if (nextAlarm != null) {
			nextAlarm.schedule(getApplicationContext());
			Log.d(this.getClass().getSimpleName(), nextAlarm.getScheduleDescription());
		} else {
			// No active alarm left: cancel any pending broadcast
			Intent alarmReceiverIntent = new Intent(getApplicationContext(), AlarmAlertBroadcastReciever.class);
			alarmReceiverIntent.putExtra("alarm", new Alarm());
			// AlarmManager matches PendingIntents by request code and intent fields such as the
			// target class, not by extras, so the placeholder Alarm does not change which
			// broadcast is cancelled.
			PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(), 0, alarmReceiverIntent, PendingIntent.FLAG_CANCEL_CURRENT);
			AlarmManager am = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
			am.cancel(pi);
		}

		// The system will not restart the service on its own after killing it.
		return START_NOT_STICKY;
	}

	private Alarm findNextAlarm() {
		// A TreeSet with this comparator keeps alarms sorted by fire time; two alarms with the
		// same millisecond time compare as equal, so only the first one added is kept.
		Set<Alarm> soonest = new TreeSet<Alarm>(new Comparator() {

			/**
			 * Compare two alarms by the time they go off, and return which one
			 * to do first
			 * 
			 * @param alarm1
			 *            An alarm to compare
			 * @param alarm2
			 *            An alarm to compare
			 * @return Negative result if the first time comes before the second.
			 * 
			 */
			public int compareByTime(Alarm alarm1, Alarm alarm2) {
				// The difference is folded to -1, 0 or 1 rather than cast to int, which could flip
				// the sign for gaps larger than an int can hold.
				long result = alarm1.getAlarmTime().getTimeInMillis() - alarm2.getAlarmTime().getTimeInMillis();
				if (result > 0) {
					return 1;
				} else if (result < 0) {
					return -1;
				} else {
					return 0;
				}
			}

			@Override
			public int compare(Object arg0, Object arg1) {
				return compareByTime((Alarm) arg0, (Alarm) arg1);
			}
		});

		AlarmStore.open(this.getApplicationContext());
		List<Alarm> storedAlarms = AlarmStore.getAlarms();
		for (Alarm alarm : storedAlarms) {
			if (alarm.isAlarmActive()) {
				soonest.add(alarm);
			}
		}
		// The first element is the earliest alarm; an empty set means no alarm is active and gives
		// null.
		return soonest.iterator().hasNext() ? soonest.iterator().next() : null;
	}
}
