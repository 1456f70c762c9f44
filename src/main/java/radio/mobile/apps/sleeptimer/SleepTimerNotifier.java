/*
 * Posts a dismissible notification describing what is playing. During live playback it shows the
 * current radio's label. For a recorded file it shows the matching radio's label, or else the file
 * name, followed by the file's duration. Tapping it brings MainActivity forward, and its delete
 * intent launches StopActivity. Instances are cached one per package name, and showNotification
 * and cancelNotification share notification ID 2, apart from the ID 1 used by PausedMusicNotifier.
 */
package radio.mobile.apps.sleeptimer;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaMetadataRetriever;
import android.support.v4.app.NotificationCompat;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import radio.mobile.apps.config.AppConfig;
import radio.mobile.apps.maroc.MainActivity;
import radio.mobile.apps.maroc.R;
import radio.mobile.apps.maroc.SplashScreen;
import radio.mobile.apps.maroc.StopActivity;
import radio.mobile.apps.model.Radio;

public class SleepTimerNotifier {

    private final Resources resources;
    private final Context context;
    private final NotificationManager notificationManager;
    private final ContextHolder contextHolder;

    private static ConcurrentMap<String, SleepTimerNotifier> notifiers = new ConcurrentHashMap<String, SleepTimerNotifier>();

    private SleepTimerNotifier(Context context) {
        this(context, (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE), context.getResources(), new ContextHolder(context.getApplicationContext()));
    }

    SleepTimerNotifier(Context context, NotificationManager notificationManager, Resources resources, ContextHolder contextHolder) {
        this.context = context.getApplicationContext();
        this.notificationManager = notificationManager;
        this.resources = resources;
        this.contextHolder = contextHolder;
    }

    public static SleepTimerNotifier getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("Argument context cannot be null");
        }
        String packageName = context.getPackageName();
        SleepTimerNotifier instance = new SleepTimerNotifier(context);
        // A new instance is built on each call, but only the first one stored for the package is
        // ever returned.
        SleepTimerNotifier previous = notifiers.putIfAbsent(packageName, instance);
        return previous == null ? notifiers.get(packageName) : previous;
    }

    private Notification buildNotification() {
        String title = AppConfig.appName;
        String mMessage = "";
        // Reads MainActivity's static state. During live playback the message is the current
        // radio's label, or empty when the radio or its label is null.
        if(MainActivity.isPlaybackActive){
            if(MainActivity.currentRadio!=null && MainActivity.currentRadio.getLibelle()!=null)
                mMessage = MainActivity.currentRadio.getLibelle();
        } else {
            // Otherwise a non-empty current file path is described; with no file the message stays
            // empty.
            if(MainActivity.currentFilePath!=null && MainActivity.currentFilePath.equals("") == false) {
                File currentFile = new File(MainActivity.currentFilePath);
                // The reference is the file name up to the first underscore followed by a digit:
                // abc_7.mp3 gives abc, while a name without such a part is kept whole, extension
                // included.
                String mRefRadio = currentFile.getName().split("_\\d")[0];
                Radio radio = findRadioByReference(mRefRadio);
                // findRadioByReference never returns null, so the reference comparison decides. A
                // real match shows its label; otherwise the reference without .mp3 is shown, so
                // abc.mp3 becomes abc.
                mMessage = radio != null && radio.getReference().equals(mRefRadio) ? radio.getLibelle() : mRefRadio.replace(".mp3", "");
                // Appends the duration, giving for example abc (00:03:25).
                mMessage += " (" + getDurationText(MainActivity.currentFilePath) + ")";
            }

        }
        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        notificationIntent.putExtra("isNotification", true);

        Intent stopIntent = new Intent(context, StopActivity.class);
        stopIntent.setAction(Intent.ACTION_MAIN);
        stopIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        stopIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        stopIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        stopIntent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        stopIntent.putExtra("isNotification", true);

        // Both pending intents use request code 0 with FLAG_UPDATE_CURRENT. They stay separate
        // because their target activities differ, and each one updates any earlier pending intent
        // for the same activity.
        PendingIntent pendingStopIntent = PendingIntent.getActivity(context, 0, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Not ongoing, so the user can swipe it away, which sends the StopActivity delete intent;
        // tapping opens MainActivity and auto-cancel then removes the notification.
        return new NotificationCompat.Builder(context)
                .setContentTitle(title)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.logo_app)
                .setContentText(mMessage)
                .setTicker(title)
                .setOngoing(false)
                .setAutoCancel(true)
                .setDeleteIntent(pendingStopIntent)
                .build();
    }


    public Radio findRadioByReference(String reference) {
        // Linear search over SplashScreen.radios comparing trimmed references; the first match
        // wins.
        for (Radio r : SplashScreen.radios) {
            if (reference.trim().equals(r.getReference().trim()))
                return r;
        }
        // With no match, a placeholder radio is returned instead of null.
        return new Radio(R.id.r0, 0l, "vide", "", "", "", "#27AAE1", "#FFFFFF", "true", "true", "");
    }

    public void showNotification() {
        Notification notification = buildNotification();
        int NOTIFICATION_ID = 2;
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    public String getDurationText(String path) {
        // Reads the file's duration metadata in milliseconds; the retriever is released on every
        // path.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String duration = null;
        try {
            retriever.setDataSource(path);
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (RuntimeException e) {
            // A deleted or unreadable file has no duration.
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // Newer platforms declare IOException here; the retriever is freed either way.
            }
        }
        // A file that reports no duration counts as 0 ms.
        Long timeInmillisec = duration == null ? 0L : Long.parseLong(duration);
        int elapsedTime = timeInmillisec.intValue();
        // Splits the milliseconds into hours, minutes and seconds by integer division; 3725000 ms
        // gives 1 h, 2 min and 5 s.
        int h = elapsedTime / (3600 * 1000);
        int m = (elapsedTime % (3600 * 1000)) / (60 * 1000);
        int s = ((elapsedTime % (3600 * 1000)) % (60 * 1000)) / 1000;

        // Each part is zero-padded to two digits, giving 01:02:05; hours of 100 or more are
        // printed in full.
        return "" + (h < 10 ? "0" : "") + h + ":" + (m < 10 ? "0" : "") + m + ":" + (s < 10 ? "0" : "") + s ;
    }


    public void cancelNotification() {
        // Uses the same ID 2 as showNotification.
        notificationManager.cancel(2);
    }

    /**
     * Holds a context; the private constructor fills it with the application context.
     */
    public static class ContextHolder {
        private final Context context;

        public ContextHolder(Context context) {
            this.context = context;
        }
    }

}
