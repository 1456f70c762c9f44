/*
 * Checks that one start with the server running carries the served data into the grid labels, the
 * AppConfig and StringResources fields, the AlarmStore lists and the saved database version.
 */
package radio.mobile.apps.maroc;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import radio.mobile.apps.config.AppConfig;
import radio.mobile.apps.config.StringResources;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.startServer();
    }

    @Test
    public void serverDataReachesMainActivityAndStore() throws Exception {
        MainActivity main = AppRunner.startApp();

        // Position order, the hidden station left out, labels of language 2 from the settings.
        assertEquals(List.of("Morning Pop", "Jazz Night", "City News"), AppRunner.gridLabels(main));
        // AppConfig.language is an Integer, so the expected value is boxed for assertEquals to
        // compare by equals.
        assertEquals(Integer.valueOf(2), AppConfig.language);
        assertEquals("Local Radio", AppConfig.appName);
        assertEquals("Settings", StringResources.optionsTitle);
        assertEquals(3, AlarmStore.getRadios().size());
        assertEquals(7, AlarmStore.getApplications().size());
        assertEquals(4, AlarmStore.getLanguages().size());
        // The version is stored as a string under the key dataBaseVersion, and mode 0 is
        // MODE_PRIVATE.
        assertEquals("7", main.getSharedPreferences(AppConfig.prefsName, 0).getString("dataBaseVersion", null));
    }
}
