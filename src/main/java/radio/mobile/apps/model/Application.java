package radio.mobile.apps.model;

/**
 * One key/value entry of the server's settings or version list.
 */
public class Application {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
