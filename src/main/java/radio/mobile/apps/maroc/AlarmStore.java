/*
 * Keeps every record in one SQLite table, where each row holds a kind tag and the object as Gson
 * JSON, so all kinds share insert and getAll. The static Helper opened by init serves every call.
 * Its static synchronized methods lock on the class, so only one of them runs at a time. Radios,
 * settings and translations are only appended, and clearAll drops them together. An alarm is
 * inserted once and then updated in place by its row id.
 */
package radio.mobile.apps.maroc;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import radio.mobile.apps.alarm.Alarm;
import radio.mobile.apps.model.Application;
import radio.mobile.apps.model.Language;
import radio.mobile.apps.model.Radio;

/**
 * The local store: the radios, settings and translations last loaded from the server, and the
 * user's alarms. Each entry is one row of its kind, holding the entry as JSON.
 */
public class AlarmStore {

    private static final String RADIO = "radio";
    private static final String APPLICATION = "application";
    private static final String LANGUAGE = "language";
    private static final String ALARM = "alarm";
    private static final Gson gson = new Gson();
    /**
     * init or open must run before any other method, since each of them goes through this helper.
     */
    private static Helper store;

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            // Schema version 1; onUpgrade leaves the table as it is.
            super(context, "radio.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE entry (id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT NOT NULL, json TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    public static void init(Context context) {
        open(context);
    }

    public static synchronized void open(Context context) {
        // The previous helper is closed before it is replaced, so a repeated open leaves no second
        // connection behind.
        if (store != null) {
            store.close();
        }
        // The application context outlives any activity that is passed in.
        store = new Helper(context.getApplicationContext());
    }

    /** The next call reopens the database. */
    public static synchronized void close() {
        if (store != null) {
            store.close();
        }
    }

    /** Drops the loaded radios, settings and translations; the alarms stay. */
    public static synchronized void clearAll() {
        // The three placeholders are bound to the three kind tags, so alarm rows are never
        // matched.
        store.getWritableDatabase().delete("entry", "kind IN (?, ?, ?)", new String[]{RADIO, APPLICATION, LANGUAGE});
    }

    private static synchronized long insert(String kind, Object entry) {
        ContentValues values = new ContentValues();
        values.put("kind", kind);
        values.put("json", gson.toJson(entry));
        // Returns the new row id, which saveAlarm takes as the alarm's id.
        return store.getWritableDatabase().insert("entry", null, values);
    }

    private static synchronized <T> List<T> getAll(String kind, Class<T> type) {
        List<T> entries = new ArrayList<T>();
        Cursor cursor = store.getReadableDatabase().query("entry", new String[]{"id", "json"}, "kind = ?",
                new String[]{kind}, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                T entry = gson.fromJson(cursor.getString(1), type);
                // An alarm's JSON is written before its row id exists and so holds id 0; the id is
                // therefore taken from the row instead.
                if (entry instanceof Alarm) {
                    ((Alarm) entry).setId(cursor.getInt(0));
                }
                entries.add(entry);
            }
        } finally {
            cursor.close();
        }
        return entries;
    }

    public static void saveRadio(Radio radio) {
        insert(RADIO, radio);
    }

    public static List<Radio> getRadios() {
        return getAll(RADIO, Radio.class);
    }

    public static void saveApplication(Application application) {
        insert(APPLICATION, application);
    }

    public static List<Application> getApplications() {
        return getAll(APPLICATION, Application.class);
    }

    public static void saveLanguage(Language language) {
        insert(LANGUAGE, language);
    }

    public static List<Language> getLanguages() {
        return getAll(LANGUAGE, Language.class);
    }

    /** Adds a new alarm, or replaces the stored one with the same id. */
    public static synchronized void saveAlarm(Alarm alarm) {
        // Id 0 marks an alarm that was never stored. For example, a new alarm inserted as row 5
        // gets id 5, and its next save updates row 5.
        if (alarm.getId() == 0) {
            alarm.setId((int) insert(ALARM, alarm));
        } else {
            ContentValues values = new ContentValues();
            values.put("json", gson.toJson(alarm));
            store.getWritableDatabase().update("entry", values, "id = ?", new String[]{String.valueOf(alarm.getId())});
        }
    }

    public static List<Alarm> getAlarms() {
        return getAll(ALARM, Alarm.class);
    }
}
