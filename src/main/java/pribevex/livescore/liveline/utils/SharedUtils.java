/*
 * Static wrapper over one private SharedPreferences file named "shared_file", keyed by SharedInt
 * and SharedString constants. init must run before any get or set, since they dereference
 * instance, which stays null until then. Later init calls keep the first instance. Reads fall back
 * to each key's default. Writes use apply, so they persist in the background while later reads in
 * the same process already see the new value.
 */
package pribevex.livescore.liveline.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedUtils {
    public static final String SHARED_NAME = "shared_file";
    public static SharedPreferences instance;

    public static void init(final Context context) {
        //Init sharedPreference if it has not been yet initialized
        if (instance == null) {
            instance = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
        }
    }

    /*===========
     * Integer
     *===========*/
    public static int get(final SharedInt key) {
        return instance.getInt(key.getName(), key.getDefaultValue());
    }

    public static void set(final SharedInt key, final int value) {
        SharedPreferences.Editor editor = instance.edit();
        editor.putInt(key.getName(), value);

        editor.apply();
    }

    /*===========
     * String
     *===========*/
    public static String get(final SharedString key) {
        return instance.getString(key.getName(), key.getDefaultValue());
    }

    public static void set(final SharedString key, final String value) {
        SharedPreferences.Editor editor = instance.edit();
        editor.putString(key.getName(), value);

        editor.apply();
    }

}
