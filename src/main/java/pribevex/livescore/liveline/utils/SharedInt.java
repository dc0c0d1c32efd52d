/*
 * Integer preference keys for SharedUtils, each stored under its constant name and falling back to
 * mDefaultValue: ADS 1, BACKDIALOG 0.
 */
package pribevex.livescore.liveline.utils;

public enum SharedInt {
    //Set default value
    ADS(1),
    BACKDIALOG(0);

    public int mDefaultValue;

    SharedInt(int defaultValue) {
        this.mDefaultValue = defaultValue;
    }

    public int getDefaultValue() {
        return mDefaultValue;
    }

    public String getName() {
        return this.name();
    }
}
