/*
 * Holds one immutable row of the alarm editor: the setting it edits (Key), the kind of editor
 * AlarmSettingsActivity opens for it (Type), its labels and its value. Only the MULTIPLE_LIST and
 * LIST editors read options, which they show as the choices; the LIST editor stores the label that
 * was picked.
 */
package radio.mobile.apps.alarm;

import java.io.Serializable;

/**
 * One row of the alarm editor: which setting it is, how it is edited, and its current value.
 */
public class AlarmOption implements Serializable {

    public enum Key {
        ALARM_ACTIVE, ALARM_NAME, ALARM_TIME, ALARM_REPEAT, ALARM_RADIO_NAME
    }

    public enum Type {
        BOOLEAN, STRING, TIME, MULTIPLE_LIST, LIST
    }

    private final Key key;
    private final String title;
    private final String summary;
    private final String[] options;
    private final Object value;
    private final Type type;

    public AlarmOption(Key key, String title, String summary, String[] options, Object value, Type type) {
        this.key = key;
        this.title = title;
        this.summary = summary;
        this.options = options;
        this.value = value;
        this.type = type;
    }

    public Key getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String[] getOptions() {
        return options;
    }

    public Object getValue() {
        return value;
    }

    public Type getType() {
        return type;
    }
}
