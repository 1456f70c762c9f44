package radio.mobile.apps.chat;

/**
 * The chat profile saved under users/<uid> in the database.
 */
public class User {

    public String name;
    public String email;

    public User(String name, String email) {
        this.name = name;
        this.email = email;
    }
}
