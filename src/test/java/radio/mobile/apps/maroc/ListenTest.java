/*
 * Plays stations from MainActivity's grid against the local data server. A first tap starts the
 * stream and a second pauses it and posts the paused notification; with the server stopped, a tap
 * ends in an unavailable-station toast. setUp resets static state and starts the app before each
 * test.
 */
package radio.mobile.apps.maroc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dataserver.DataServer;
import radio.mobile.apps.config.StringResources;

@RunWith(RobolectricTestRunner.class)
public class ListenTest {

    private MainActivity main;
    private GridView grid;

    @Before
    public void setUp() throws Exception {
        AppRunner.resetNotifiers();
        MainActivity.isPlaybackActive = false;
        AppRunner.startServer();
        main = AppRunner.startApp();
        grid = (GridView) main.findViewById(R.id.radio_grid);
    }

    private void tap(int position) {
        // Clicks a freshly built view for the given position, as a touch on that cell would.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void tapPlaysThenSecondTapPauses() throws Exception {
        tap(0);
        // The stream starts asynchronously, so the looper is run until playback is reported.
        AppRunner.runUntil(() -> MainActivity.isPlaybackActive);
        assertEquals("morningPop", BaseActivity.currentRadio.getReference());
        assertTrue(DataServer.lastUserAgent, DataServer.lastUserAgent.startsWith("ExoPlayerDemo/1.0 "));
        // The last request the server saw is the stream path of the tapped station.
        assertEquals("/stream/morningPop", DataServer.requests.get(DataServer.requests.size() - 1));

        tap(0);
        // Pausing is checked without running the looper.
        assertFalse(MainActivity.isPlaybackActive);
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 1 holds the paused-music notice; id 2 is used by the sleep timer.
        Notification paused = shadowOf(manager).getNotification(1);
        assertEquals(main.getString(R.string.paused_music_notification_title), shadowOf(paused).getContentTitle());
    }

    @Test
    public void unreachableStreamSaysStationUnavailable() throws Exception {
        // Stopped after startApp, so the station list is loaded but the stream cannot be reached.
        DataServer.stop();
        tap(1);
        AppRunner.runUntil(() -> ShadowToast.getLatestToast() != null);
        // The toast is the station name followed directly by the message, with no separator.
        assertEquals("Jazz Night" + StringResources.radioUnavailableMessage, ShadowToast.getTextOfLatestToast());
        assertFalse(MainActivity.isPlaybackActive);
    }
}
