/*
 * Turns encrypted string resources into the app's request addresses and adds the per-call parts
 * such as match, player, series or team ids, page numbers and file suffixes. Each address method
 * derives an AES key, puts a Cipher in decrypt mode, passes it with a resource id to
 * MatchHelpers.decryptResourceString, and builds a String from the returned bytes. The FirebaseDb
 * methods take their key from the "live_value" preference and all others from "cric_value", so
 * ApplicationController.pref must be loaded and hold those values before any call. The class also
 * offers a connectivity check and a dialog that sends the user to system settings.
 */
package pribevex.livescore.liveline.utils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.net.URLEncoder;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import pribevex.livescore.liveline.ApplicationController;
import pribevex.livescore.liveline.R;

import unnamed.MatchHelpers;

public class Globals {
    /**
     * Only the algorithm is named, so Cipher.getInstance applies the security provider's default
     * mode and padding. The resource data must have been encrypted with those same defaults or
     * decryption fails.
     */
    public static final String CIPHER_ALGORITHM = "AES";

    /**
     * Uses generatekeyline rather than generatekey, so this value decrypts only with the key
     * hashed from "live_value". Each call derives the key and builds a new Cipher afresh, and new
     * String decodes the bytes with the platform default charset.
     */
    public static String FirebaseDb2(Context context) throws Exception {
        SecretKeySpec secretKeySpec = generatekeyline(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.FirebaseDb2, 0, cipher);

        return new String(usernameReference);

    }

    /**
     * Same steps as FirebaseDb2, with the FirebaseDb3 resource and the "live_value" key.
     */
    public static String FirebaseDb3(Context context) throws Exception {
        SecretKeySpec secretKeySpec = generatekeyline(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.FirebaseDb3, 0, cipher);

        return new String(usernameReference);

    }

    /**
     * Same steps as FirebaseDb2, with the FirebaseDb4 resource.
     */
    public static String FirebaseDb4(Context context) throws Exception {
        SecretKeySpec secretKeySpec = generatekeyline(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.FirebaseDb4, 0, cipher);

        return new String(usernameReference);

    }

    /**
     * The body is empty, so calls to it record nothing and the arguments are dropped.
     */
    public static void customeLog(String tag, String data) {
    }

    /**
     * Hashes the UTF-8 bytes of the "cric_value" preference with SHA-256, and the 32-byte digest
     * becomes a 256-bit AES key. The same stored text always yields the same key. A missing
     * preference falls back to the default instead of throwing, so a wrong or absent value only
     * shows up when decryption runs.
     */
    public static SecretKeySpec generatekey(Context context) throws Exception{
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        String key = ApplicationController.pref.getString("cric_value", "");
        byte[] bytes = key.getBytes("UTF-8");
        digest.update(bytes, 0, bytes.length);
        byte[] key1 = digest.digest();
        SecretKeySpec secretKeySpec = new SecretKeySpec(key1, "AES");
        return secretKeySpec;
    }

    /**
     * Same derivation as generatekey but from the "live_value" preference, giving the separate key
     * used by the FirebaseDb methods.
     */
    public static SecretKeySpec generatekeyline(Context context) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        String key = ApplicationController.pref.getString("live_value", "");

        byte[] bytes = key.getBytes("UTF-8");
        digest.update(bytes, 0, bytes.length);
        byte[] key1 = digest.digest();

        SecretKeySpec secretKeySpec = new SecretKeySpec(key1, "AES");
        return secretKeySpec;
    }

    /**
     * Decrypts the getSRecentLink resource, the same one getRecentLink uses, so both methods
     * return the identical string.
     */
    public static String getHOMEURL(Context context) throws Exception {

        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getSRecentLink, 0, cipher);
        return new String(usernameReference);
    }

    public static String getHomeLink(Context context) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.gethomelink, 0, cipher);
        return new String(usernameReference);

    }

    /**
     * Nothing is inserted between the parts: for match_id "123" the result is the decrypted base
     * followed by "123commentary.json". Any separator must therefore already end the base or lead
     * the id.
     */
    public static String getMatchDetails(Context context, String match_id) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getMatchDetails, 0, cipher);
        return new String(usernameReference) + match_id + "commentary.json" ;
    }

    /**
     * The id is appended unencoded, directly after the decrypted base.
     */
    public static String getNewsDetail(Context context, String match_id) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getNewsDetail, 0, cipher);
        return new String(usernameReference) + match_id;
    }

    public static String getNewsImages(Context context) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getNewsImages, 0, cipher);
        return new String(usernameReference);
    }

    public static String getNewsLink(Context context) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getNewsLink, 0, cipher);
        return new String(usernameReference);
    }

    /**
     * Appends player_id directly to the decrypted base, so "45" gives base + "45".
     */
    public static String getPlayerProfile(Context context, String player_id) throws Exception {

        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getPlayerProfile, 0, cipher);
        return new String(usernameReference) + player_id;

    }

    /**
     * seriesId is appended with no separator or encoding.
     */
    public static String getPointsTable(Context context, String seriesId) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getPointsTable, 0, cipher);
        return new String(usernameReference)+seriesId;

    }

    public static String getPopularPlayer(Context context) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getPopularPlayer, 0, cipher);
        return new String(usernameReference);

    }

    /**
     * Same pattern as getProfileFace, but without the ".jpg" suffix.
     */
    public static String getProfileCover(Context context, String player_id) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getProfileCover, 0, cipher);
        return new String(usernameReference)+player_id;
    }

    /**
     * Builds an image address: for player_id "45" it yields base + "45.jpg".
     */
    public static String getProfileFace(Context context, String player_id) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getProfileFace, 0, cipher);
        return new String(usernameReference)+player_id+ ".jpg";
    }

    /**
     * Joins three parts: the decrypted getRanking base, the type, and the decrypted getRanking1
     * suffix. For type "odi" it returns base + "odi" + suffix. The key is derived twice, once here
     * and once inside getRanking1.
     */
    public static String getRanking(Context context, String type) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getRanking, 0, cipher);
        return new String(usernameReference)+type+getRanking1(context);
    }

    /**
     * Supplies only the suffix that getRanking places after the type.
     */
    public static String getRanking1(Context context) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getRanking1, 0, cipher);
        return new String(usernameReference);
    }

    public static String getRecentLink(Context context) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getSRecentLink, 0, cipher);
        return new String(usernameReference);

    }

    /**
     * For match_id "123" returns base + "123scorecard.json", the scorecard counterpart of
     * getMatchDetails.
     */
    public static String getScoreCard(Context context,String match_id) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getScoreCard, 0, cipher);
        return new String(usernameReference)+match_id+"scorecard.json";

    }

    public static String getSeriesAll(Context context) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getSeriesAll, 0, cipher);
        return new String(usernameReference);

    }

    /**
     * Adds the page as a query parameter: seriesId "77" and p 2 give base + "77?page=2".
     */
    public static String getSeriesMatches(Context context, String seriesId, int p) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getSeriesMatches, 0, cipher);

        return new String(usernameReference) +seriesId + "?page="+ p;
    }

    /**
     * Builds on getNewsLink, so it uses the same key and base. catId "9" gives the news base +
     * "series/9".
     */
    public static String getSeriesNews(Context context, String catId) throws Exception {
        return getNewsLink(context) + "series/" + catId;
    }

    public static String getSeriesStats(Context context) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getSeriesStats, 0, cipher);
        return new String(usernameReference);

    }

    /**
     * The order is type first, then series: typeId "bat" and seriesId "77" give base + "bat/77".
     */
    public static String getSeriesStatsByType(Context context, String seriesId, String typeId) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getSeriesStatsByType, 0, cipher);
        return new String(usernameReference)+typeId+"/"+seriesId;
    }

    /**
     * seriesId "77" and teamId "5" give base + "77/teams/5/matches". getSeriesTeamSquad and
     * getSeriesTeams share this base-plus-series layout.
     */
    public static String getSeriesTeamMatches(Context context, String seriesId, String teamId) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getSeriesTeamMatches, 0, cipher);
        return new String(usernameReference) + seriesId +"/teams/"+ teamId +"/matches";

    }

    /**
     * Same layout as getSeriesTeamMatches, ending in "/squads".
     */
    public static String getSeriesTeamSquad(Context context, String seriesId, String teamId) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getSeriesTeamSquad, 0, cipher);
        return new String(usernameReference) + seriesId +"/teams/"+ teamId +"/squads";
    }

    /**
     * seriesId "77" gives base + "77/teams".
     */
    public static String getSeriesTeams(Context context, String seriesId) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getSeriesTeams, 0, cipher);
        return new String(usernameReference) + seriesId + "/teams";

    }

    public static String getT20Leagues(Context context) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getT20Leagues, 0, cipher);
        return new String(usernameReference);
    }

    /**
     * team_id "5" gives base + "5.jpg".
     */
    public static String getTeamFlag(Context context, String team_id) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.getTeamFlag, 0, cipher);
        return new String(usernameReference) +team_id + ".jpg";
    }

    /**
     * Like getSeriesNews but under "team/", so catId "9" gives the news base + "team/9".
     */
    public static String getTeamNews(Context context, String catId) throws Exception {
        return getNewsLink(context) + "team/" + catId;
    }

    /**
     * The literal "connectivity" is the value of Context.CONNECTIVITY_SERVICE, and the annotation
     * silences the lint check on passing it as a plain string. The result is true whenever an
     * active network is reported, which does not show that the network actually reaches any
     * server.
     */
    @SuppressLint("WrongConstant")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * The search text is form-encoded with the single-argument URLEncoder.encode, which uses the
     * platform default charset. For example, "ab cd&e" becomes "ab+cd%26e" before it is appended.
     */
    public static String searchPlayer(Context context, String s) throws Exception {
        SecretKeySpec secretKeySpec = generatekey(context);
        Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] usernameReference = MatchHelpers.decryptResourceString(context, R.string.searchPlayer, 0, cipher);
        return new String(usernameReference) + URLEncoder.encode(s);
    }


    /**
     * builder.show() needs a context that can host a window, such as an Activity. The OK button
     * opens the system settings screen through the "android.settings.SETTINGS" action, and the
     * dialog closes when the button is pressed.
     */
    public static void showNetConnectionDialog(final Context mContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, 5);
        builder.setTitle("Network Connection Error");
        builder.setMessage("Oops!! No Internet Connection Available. Please try again.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                mContext.startActivity(new Intent("android.settings.SETTINGS"));
            }
        });
        builder.show();
    }
}
