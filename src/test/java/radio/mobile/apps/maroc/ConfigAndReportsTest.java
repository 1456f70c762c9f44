/*
 * Tests that the language setting selects the strings file and radio label, that setting values
 * are parsed from Properties, that logEvent follows the analytics flags, and that the crash
 * handler reports before handing on. The effects are observed through static fields of AppConfig
 * and StringResources and through log tags captured by ShadowLog.
 */
package radio.mobile.apps.maroc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import radio.mobile.apps.config.AppConfig;
import radio.mobile.apps.config.StringResources;
import radio.mobile.apps.model.Radio;

@RunWith(RobolectricTestRunner.class)
public class ConfigAndReportsTest {

    /**
     * Takes alternating keys and values; an odd count would throw on the missing value.
     */
    private static Properties properties(String... keyValues) {
        Properties properties = new Properties();
        for (int i = 0; i < keyValues.length; i += 2) {
            properties.setProperty(keyValues[i], keyValues[i + 1]);
        }
        return properties;
    }

    @Test
    public void languageAndSettingsPickTheirValues() {
        Radio radio = new Radio(R.id.r1, 1L, "ref", "first", "second", "", "#000000", "#FFFFFF", "true", "true", "");
        // Index 0 is unused so the arrays are indexed by language 1 to 3; language 3 takes the
        // third strings file but still the second label.
        String[] expected = {null, "un", "two", "trois"};
        String[] labels = {null, "first", "second", "second"};
        for (int language = 1; language <= 3; language++) {
            AppConfig.loadConfig(properties("language", String.valueOf(language)), "");
            StringResources.loadStrings(properties("OK", "un"), properties("OK", "two"), properties("OK", "trois"));
            assertEquals(expected[language], StringResources.okLabel);
            assertEquals(labels[language], radio.getLibelle());
        }
        // Values arrive as strings: "21" becomes 21f and "#00FF00" becomes Color.GREEN.
        AppConfig.loadConfig(properties("radioFontSizeAr", "21", "alarmTabFgColor", "#00FF00", "analyticsId", "UA-1"), "");
        assertEquals(21f, AppConfig.radioFontSizeAr, 0f);
        assertEquals(Color.GREEN, AppConfig.alarmTabFgColor);
        assertEquals("UA-1", AppConfig.analyticsId);
    }

    private static int logCount(String tag) {
        return ShadowLog.getLogsForTag(tag).size();
    }

    @Test
    public void logEventFollowsAnalyticsFlags() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        AppConfig.analyticsEnabled = true;
        AppConfig.firebaseEnabled = false;
        main.logEvent("Play", "Play", "station");
        // Log counts accumulate over the test: after the second call Tracker stays at 1 and only
        // FirebaseAnalytics rises to 1.
        assertEquals(1, logCount("Tracker"));
        assertEquals(0, logCount("FirebaseAnalytics"));

        AppConfig.analyticsEnabled = false;
        AppConfig.firebaseEnabled = true;
        main.logEvent("Play", "Play", "station");
        assertEquals(1, logCount("Tracker"));
        assertEquals(1, logCount("FirebaseAnalytics"));
    }

    /**
     * Collects what the earlier handler receives; static so the handler lambda can reach it.
     */
    static final List<Throwable> handedOn = new ArrayList<Throwable>();

    /** The app, with a handler installed before its own, as the platform has one. */
    public static class AppWithPreviousHandler extends MyApp {
        @Override
        public void onCreate() {
            // Installed before super.onCreate so the app's own handler finds it as the earlier
            // one.
            Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.add(throwable));
            super.onCreate();
        }
    }

    @Test
    @Config(application = AppWithPreviousHandler.class)
    public void uncaughtExceptionIsReportedThenHandedOn() {
        StringBuilder longMessage = new StringBuilder();
        for (int i = 0; i < 30; i++) {
            longMessage.append("too long ");
        }
        // The message is 30 times "too long ", that is 270 characters.
        Throwable crash = new RuntimeException(longMessage.toString(), new IllegalStateException("cause"));

        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        String hit = ShadowLog.getLogsForTag("Tracker").get(0).msg;
        // The description lies between "description=" (12 characters) and ", fatal=".
        String description = hit.substring(hit.indexOf("description=") + 12, hit.indexOf(", fatal="));
        assertTrue(description, description.startsWith("RMA:@ConfigAndReportsTest.java:"));
        // The 270-character message still yields a description of exactly 145 characters.
        assertEquals(145, description.length());
        // The same throwable object must reach the earlier handler.
        assertSame(crash, handedOn.get(0));
    }
}
