/*
 * Reports as text whether the device has an active network that is connected, by asking
 * ConnectivityManager.
 */
package radio.mobile.apps.maroc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionUtils {

    /**
     * "Connected to Internet", or "Not connected to Internet" with no active connection.
     */
    public static String getConnectionStatus(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Having no active network returns null, which counts as not connected; so does a network
        // that exists but is not connected.
        boolean connected = activeNetwork != null && activeNetwork.isConnected();
        return connected ? "Connected to Internet" : "Not connected to Internet";
    }
}
