/*
 * String preference keys for SharedUtils, each stored under its constant name, with HOMEURL
 * defaulting to an empty string.
 */
package pribevex.livescore.liveline.utils;

public enum SharedString {
    HOMEURL("");
    public String mDefaultValue;

    SharedString(String defaultValue) {
        this.mDefaultValue = defaultValue;
    }

    public String getDefaultValue() {
        return mDefaultValue;
    }
    public String getName() {
        return this.name();
    }
}
