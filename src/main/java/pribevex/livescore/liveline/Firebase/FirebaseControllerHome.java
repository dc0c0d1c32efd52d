/*
 * Holds one shared string constant, KEY_APP_ORDER, whose value is "ao".
 */
package pribevex.livescore.liveline.Firebase;

public class FirebaseControllerHome {
    public static final String KEY_APP_ORDER = "ao";
}
