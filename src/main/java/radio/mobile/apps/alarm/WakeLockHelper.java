/*
 * Releases a shared static wake lock if one is set, ignoring any exception the release throws.
 */
package radio.mobile.apps.alarm;

import android.content.Context;
import android.os.PowerManager;

public class WakeLockHelper {

    private static PowerManager.WakeLock wakeLock = null;

    public static void releaseWakeLock(Context context) {
        try {
            if (wakeLock != null) {
                wakeLock.release();
            }
        } catch (Exception ignored) {
        }
    }
}
