/*
 * Handles a broadcast by getting the shared SleepTimer and SleepTimerNotifier, stopping the timer
 * and then ending the whole app process at once with System.exit(0).
 */
package radio.mobile.apps.sleeptimer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PauseMusicReceiver extends BroadcastReceiver {

    public PauseMusicReceiver() {
        super();
    }

    void stopAndExit(Context context, SleepTimer sleepTimer, SleepTimerNotifier notifier) {
        sleepTimer.stop();
        System.exit(0);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final SleepTimer sleepTimer = SleepTimer.getInstance(context);
        final SleepTimerNotifier notifier = SleepTimerNotifier.getInstance(context);
        stopAndExit(context, sleepTimer, notifier);
    }

}
