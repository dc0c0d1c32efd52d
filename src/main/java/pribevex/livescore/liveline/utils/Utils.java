/*
 * Static helpers used across the app. They turn cricket over strings into ball counts, format UTC
 * times in the device zone and read and write typed values in the default SharedPreferences. They
 * also cache one Gson instance, hide the keyboard, check connectivity, show a styled toast and
 * round decimals. The only shared state is the cached Gson field. Each put method and its matching
 * get method use the same default preferences file, so a value stored under a key is read back
 * under that key. Both parsing methods read their input as UTC.
 */
package pribevex.livescore.liveline.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import pribevex.livescore.liveline.R;

@SuppressLint("SimpleDateFormat")
public class Utils {
    public static Gson gson;

    /**
     * Turns an overs string into balls at six balls per over, so "4.3" gives 4*6+3 = 27, "4" gives
     * 24, and "NAN" in any case or "" gives 0. A null argument throws, and non-numeric parts throw
     * NumberFormatException.
     */
    public static int ball(String overs) {
        if (overs.toUpperCase().equalsIgnoreCase("NAN")) {
            return 0;
        } else if (overs.contains(".")) {
            // TextUtils.split treats the separator as a regex, hence the escaped dot; with no
            // digits after the dot only the whole overs count.
            String[] aa = TextUtils.split(overs, "\\.");
            if (aa.length > 1)
                return (Integer.parseInt(aa[0]) * 6) + Integer.parseInt(aa[1]);
            else
                return (Integer.parseInt(aa[0]) * 6);
        } else if (TextUtils.isEmpty(overs))
            return 0;
        else
            return Integer.parseInt(overs) * 6;
    }

    /**
     * Balls left in an innings: for totalOvers "20" and overs "4.3" it returns 120 - 27 = 93.
     */
    public static int ballRemaining(String overs, String totalOvers) {
        return ball(totalOvers) - ball(overs);
    }

    public static boolean getBooleanSharedPreference(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(key,false);
    }

    /**
     * Parses serverTime with format as a UTC time and re-formats it with finalFormat in the
     * device's default zone, so 10:00 UTC shows as 15:30 on a UTC+5:30 device.
     */
    public static String getDateTime(String serverTime, String format, String finalFormat) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Date dateServer = null;
        try {
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            dateServer = dateFormat.parse(serverTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure the input string is returned unchanged, so callers always get
            // something displayable.
            return serverTime;
        }

        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat(finalFormat);
        simpleDateFormat3.setTimeZone(TimeZone.getDefault());
        String strToCompare2 = simpleDateFormat3.format(dateServer);

        return strToCompare2;

    }

    /**
     * A null context yields 0, the same value as a missing key.
     */
    public static int getIntFromSharedPreference(Context context, String key) {
        if (context == null) {
            return 0;
        } else {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            return preferences.getInt(key, 0);

        }

    }

    public static String getLocalDate(final long timeStamp, final String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        // timeStamp is in seconds, so it is scaled to milliseconds; the multiply is done in long
        // arithmetic and does not overflow int.
        final String dateNew = simpleDateFormat.format(new Date(timeStamp * 1000));
        Calendar inputCal = Calendar.getInstance();
        inputCal.setTimeInMillis(timeStamp);
        inputCal.add(Calendar.MILLISECOND, TimeZone.getDefault().getOffset(inputCal.getTimeInMillis()));
        return dateNew;
    }

    public static Long getLongFromDate(final String date, final String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date newDate = new Date();
        try {
            newDate = simpleDateFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate.getTime();
    }

    public static long getLongSharedPreference(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getLong(key, 0);
    }

    /**
     * A null context or a missing key both give an empty string.
     */
    public static String getStringSharedPreference(Context context, String key) {
        if (context == null)
            return "";
        else {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            return preferences.getString(key, ""); // getting String
        }
    }

    /**
     * The Gson is created on the first call and the same instance is returned afterwards.
     */
    public static Gson gsonInstance() {
        if (gson == null)
            gson = new Gson();
        return gson;
    }

    @SuppressLint("WrongConstant")
    public static void hideKeyboard(Context context) {
        // Any failure is swallowed, such as a context that is not an Activity or no focused view,
        // leaving the keyboard as it was.
        try {
            InputMethodManager inputManager =
                    (InputMethodManager) context.
                            getSystemService("input_method");
            View view = ((Activity) context).getCurrentFocus();
            IBinder binder = view.getWindowToken();
            inputManager.hideSoftInputFromWindow(binder, 0);
        } catch (Exception e) {
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when there is an active network and it reports connected; no active network
        // gives false.
        return  networkInfo != null && networkInfo.isConnected();
    }

    @SuppressLint("WrongConstant")
    public static void onToast(Context context, String message) {
        // With a null context nothing is shown.
        if (context != null) {
            Toast toast = new Toast(context);
            toast.setGravity(55, 0, 0);
            toast.setDuration(0);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The toast uses the app's custom layout rather than the default toast view, and the
            // text and colors are set on its TextView.
            View view = inflater.inflate(R.layout.custom_toast_layout, null);
            TextView text = (TextView) view.findViewById(R.id.tv_custom_toast);
            text.setText(message);
            int sdkVersion = Build.VERSION.SDK_INT;
            text.setBackground(context.getResources().getDrawable(R.color.colorAccent));
            text.setTextColor(context.getResources().getColor(R.color.white));
            toast.setView(view);
            TranslateAnimation anim = new TranslateAnimation(0, 0, 0, view.getHeight());
            anim.setDuration(1000L);
            anim.setFillAfter(true);
            view.startAnimation(anim);
            toast.show();
        }
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after this sees the new value.
     */
    public static void putBooleanValueInSharedPreference(Context context, String key, boolean value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putIntValueInSharedPreference(Context context, String key, int value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edt = pref.edit();
        edt.putInt(key, value);
        edt.apply();
    }

    public static void putLongValueInSharedPreference(Context context, String key, long value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edt = pref.edit();
        edt.putLong(key, value);
        edt.apply();
    }

    public static void putStringValueInSharedPreference(Context context, String key, String value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edt = pref.edit();
        edt.putString(key, value);
        edt.apply();
    }

    /**
     * Scales by 10^places, rounds to the nearest long and scales back: value 3.14159 with places 2
     * gives round(314.159) = 314, then 3.14.
     */
    public static double round(double value, int places) {
        double div = (long) Math.pow(10, places);
        return (double) (Math.round(value * div)) / div;
    }

    /**
     * Same behavior as onToast, which it calls directly.
     */
    public static void showToast(Context context, String message) {
        Utils.onToast(context, message);
    }
}
