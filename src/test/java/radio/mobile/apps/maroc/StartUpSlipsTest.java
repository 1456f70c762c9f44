/*
 * Robolectric tests for how app start-up copes when server data is partly or wholly missing: a
 * start with the server stopped, a data directory lacking one file, a second start with no server
 * started by the test, and the order of stations taken from the catalog. Each test checks the
 * adapter behind the radio grid, by its count or its items. The server is stopped after every
 * test.
 */
package radio.mobile.apps.maroc;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.GridView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dataserver.DataServer;
import radio.mobile.apps.model.Radio;

@RunWith(RobolectricTestRunner.class)
public class StartUpSlipsTest {

    @After
    public void tearDown() {
        // This keeps a server started by one test from answering the next test's requests; stop
        // does nothing when no server runs.
        DataServer.stop();
    }

    private static ListAdapter grid(MainActivity main) {
        return ((GridView) main.findViewById(R.id.radio_grid)).getAdapter();
    }

    @Test
    public void storedVersionSurvivesAStartWithTheServerUnreachable() throws Exception {
        AppRunner.startServer();
        AppRunner.startApp();
        // Stopping between the starts makes the third start, inside the assert, run with the
        // server unreachable, so its three stations must come from what the earlier starts kept.
        DataServer.stop();
        AppRunner.startApp();

        assertEquals(3, grid(AppRunner.startApp()).getCount());
    }

    /** Starts the data server with every file of stubs/data but one. */
    private static void serveAllBut(String missing) throws Exception {
        // Each call gets a fresh temp directory so that a file left out in one test is not served
        // in another. DataServer.start returns at once while a server already runs, and that
        // server keeps its old directory.
        File dir = Files.createTempDirectory("data").toFile();
        for (File file : new File("stubs/data").listFiles()) {
            if (!file.getName().equals(missing)) {
                Files.copy(file.toPath(), new File(dir, file.getName()).toPath());
            }
        }
        DataServer.start(dir);
    }

    @Test
    public void failedTranslationsDoNotHoldTheSplash() throws Exception {
        // Without languages.json, that request gets a 404 from the server, yet the grid must still
        // show the three stations.
        serveAllBut("languages.json");

        assertEquals(3, grid(AppRunner.startApp()).getCount());
    }

    @Test
    public void secondCatalogFallBackShowsEachStationOnce() throws Exception {
        AppRunner.startApp();

        // Sixty is the count expected on the second start; by the test's name, no station may
        // appear twice.
        assertEquals(60, grid(AppRunner.startApp()).getCount());
    }

    @Test
    public void catalogStationsFollowTheirPositions() throws Exception {
        // The version is served but the stations are not: the catalog stands in, sorted.
        serveAllBut("radios.json");
        ListAdapter grid = grid(AppRunner.startApp());
        List<String> last = new ArrayList<String>();
        // Starting at getCount() - 4 reads the last four items whatever the catalog's length.
        for (int i = grid.getCount() - 4; i < grid.getCount(); i++) {
            last.add(((Radio) grid.getItem(i)).getReference());
        }
        assertEquals(List.of("nessRadio", "radioPlanetHouse", "anwarockRadio", "moroccanVoice"), last);
    }
}
