/*
 * Receives the alarm broadcast, keeps the fired Alarm in a static field and starts the splash
 * screen in a new task with that Alarm as its "alarm" extra, so the app comes up when the alarm
 * goes off.
 */
package radio.mobile.apps.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import radio.mobile.apps.maroc.SplashScreen;

public class AlarmAlertBroadcastReciever extends BroadcastReceiver {

	/**
	 * Overwritten by each broadcast, so it holds only the last alarm received.
	 */
	public static Alarm alarm;

	@Override
	public void onReceive(Context context, Intent intent) {
		alarm = (Alarm) intent.getExtras().getSerializable("alarm");

		// Bring the app up through the splash screen, handing over the alarm that went off
		Intent splashIntent = new Intent(context, SplashScreen.class);
		splashIntent.setAction(Intent.ACTION_MAIN);
		splashIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		splashIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		splashIntent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);

		splashIntent.putExtra("alarm", alarm);
		context.startActivity(splashIntent);
	}

}
