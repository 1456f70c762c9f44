package radio.mobile.apps.config;

import android.graphics.Color;

import java.lang.reflect.Field;
import java.util.Properties;

/**
 * The app's settings, with working defaults. loadConfig replaces each field whose name is a key of
 * the server's settings.
 */
public class AppConfig {

    /** 1, 2 or 3: the column of the translations and of the radio labels to show. */
    public static Integer language = 2;
    public static Boolean analyticsEnabled = false;
    public static Boolean firebaseEnabled = false;
    public static Boolean chatEnabled = false;
    public static String analyticsId = "UA-LOCAL";
    public static String prefsName = "radio_prefs";
    public static String appName = "Radio Alarm";
    public static float radioFontSizeAr = 16;
    public static float radioFontSizeFr = 14;
    public static int alarmTabBgColor = Color.parseColor("#1565C0");
    public static int alarmTabFgColor = Color.WHITE;

    /**
     * Colour fields take "#RRGGBB" or "#AARRGGBB". The email is that of the signed-in user, which
     * no setting depends on yet.
     */
    public static void loadConfig(Properties properties, String email) {
        for (Field field : AppConfig.class.getFields()) {
            String value = properties.getProperty(field.getName());
            if (value == null) {
                continue;
            }
            try {
                Class<?> type = field.getType();
                if (type == Integer.class) {
                    field.set(null, Integer.valueOf(value.trim()));
                } else if (type == Boolean.class) {
                    field.set(null, Boolean.valueOf(value.trim()));
                } else if (type == float.class) {
                    field.setFloat(null, Float.parseFloat(value.trim()));
                } else if (type == int.class) {
                    field.setInt(null, Color.parseColor(value.trim()));
                } else {
                    field.set(null, value);
                }
            } catch (IllegalArgumentException | IllegalAccessException e) {
                // A malformed value leaves the field as it was.
            }
        }
    }
}
