/*
 * A service that, when created, cancels the notification whose id is notificationId through
 * NotificationManager. Binding returns a LocalBinder that holds the service. The cancel runs in
 * onCreate, so it happens once per service creation, not once per start command.
 */
package radio.mobile.apps.maroc;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class KillNotificationsService extends Service {

    private final IBinder binder = new LocalBinder(this);
    /**
     * Static and mutable, so whatever value is set before the service is created decides which
     * notification gets cancelled.
     */
    public static int notificationId = 2;
    private NotificationManager notificationManager;

    public KillNotificationsService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, and recreation
        // runs onCreate and the cancel again.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        notificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }


    public class LocalBinder extends Binder {
        public final Service service;

        public LocalBinder(Service service) {
            this.service = service;
        }
    }
}
