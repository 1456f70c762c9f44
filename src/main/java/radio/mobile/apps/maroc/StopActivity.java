/*
 * Cancels the sleep-timer notification, sets the public static stopRequested flag, and finishes at
 * once without showing a layout.
 */
package radio.mobile.apps.maroc;

import android.app.Activity;
import android.os.Bundle;

import radio.mobile.apps.sleeptimer.SleepTimerNotifier;

public class StopActivity extends Activity {
    public static Boolean stopRequested = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SleepTimerNotifier mTimerNotifier = SleepTimerNotifier.getInstance(this);
        mTimerNotifier.cancelNotification();
        stopRequested = true;
        this.finish();
    }
}
