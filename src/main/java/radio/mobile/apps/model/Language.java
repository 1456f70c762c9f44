package radio.mobile.apps.model;

/**
 * One translated text: its key and its value in each of the three languages.
 */
public class Language {

    private String key;
    private String value1;
    private String value2;
    private String value3;

    public String getKey() {
        return key;
    }

    public String getValue1() {
        return value1;
    }

    public String getValue2() {
        return value2;
    }

    public String getValue3() {
        return value3;
    }
}
