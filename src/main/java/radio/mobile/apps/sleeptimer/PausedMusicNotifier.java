/*
 * Posts and removes one notification whose title and text come from string resources and whose tap
 * reopens MainActivity. Instances are cached one per package name. Every instance posts and
 * cancels under notification ID 1, so a repeated showNotification replaces the existing
 * notification rather than adding another.
 */
package radio.mobile.apps.sleeptimer;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.NotificationCompat;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import radio.mobile.apps.maroc.MainActivity;
import radio.mobile.apps.maroc.R;

public class PausedMusicNotifier {

    private final Resources resources;
    private final Context context;
    private final NotificationManager notificationManager;

    /**
     * Cache keyed by package name, holding the first instance created for it.
     */
    private static ConcurrentMap<String, PausedMusicNotifier> notifiers = new ConcurrentHashMap<String, PausedMusicNotifier>();

    private PausedMusicNotifier(Context context) {
        this(context, (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE), context.getResources());
    }

    /**
     * Package-private constructor that lets the notification manager and resources be supplied
     * directly.
     */
    PausedMusicNotifier(Context context, NotificationManager notificationManager, Resources resources) {
        // Keeps the application context, so the cached instance does not hold on to the caller's
        // activity or service.
        this.context = context.getApplicationContext();
        this.notificationManager = notificationManager;
        this.resources = resources;
    }

    public static PausedMusicNotifier getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("Argument context cannot be null");
        }
        String packageName = context.getPackageName();
        // A new instance is built on every call, but putIfAbsent stores only the first one for the
        // package, and later calls return that stored one.
        PausedMusicNotifier instance = new PausedMusicNotifier(context);
        PausedMusicNotifier previous = notifiers.putIfAbsent(packageName, instance);
        return previous == null ? notifiers.get(packageName) : previous;
    }

    private Notification buildNotification() {
        String title = resources.getString(R.string.paused_music_notification_title);
        String message = resources.getString(R.string.paused_music_notification_text);

        final Intent launchIntent = new Intent(context, MainActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT updates any existing pending intent for the same
        // MainActivity intent instead of creating a second one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Auto-cancel removes the notification when the user taps it.
        return new NotificationCompat.Builder(context)
                .setContentTitle(title)
                .setContentText(message)
                .setTicker(title)
                .setSmallIcon(R.drawable.logo_app)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
    }

    public void showNotification() {
        Notification notification = buildNotification();
        int NOTIFICATION_ID = 1;
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    public void cancelNotification() {
        // Must use the same ID 1 as showNotification to remove that notification.
        notificationManager.cancel(1);
    }
}
