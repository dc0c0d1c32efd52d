/*
 * Static helpers that share no state, so they can be called in any order. They cover arithmetic
 * and hash combinations, building strings with StringBuilder or concatenation, and writing built
 * text into a TextView. They also resolve Firebase children and remove listeners by match key, set
 * fields in place on the innings, team and market objects a Match holds, and handle Parcel, Binder
 * and cipher steps. None of the helpers calls another.
 */
package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbbd;
import com.google.android.gms.internal.ads.zzbur;
import com.google.android.gms.internal.ads.zzew;
import com.google.android.gms.internal.ads.zzey;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import pribevex.livescore.liveline.Model.Match;
import pribevex.livescore.liveline.utils.Utils;

public class MatchHelpers {
    /**
     * Shifts value by low, scales it, then adds morphProgress. For example, value 5, low 2, scale
     * 3 and morphProgress 1 give (5 - 2) * 3 + 1 = 10. Nothing is clamped, so inputs outside the
     * range map past it.
     */
    public static float mapRange(float value, float low, float scale, float morphProgress) {
        return ((value - low) * scale + morphProgress);
    }
    /**
     * Adds prime to the class name's hash and then multiplies by base. Int arithmetic wraps
     * silently on overflow.
     */
    public static int classNameHash(Class cls, int prime, int base) { return (cls.getName().hashCode() + prime) * base; }
    /**
     * The cast unboxes value, so a null Integer throws NullPointerException before zzbur.zzz runs.
     * multiplier is added to that call's result.
     */
    public static int integerHash(Integer value, int seed, int multiplier) { return zzbur.zzz(seed, (int) value) + multiplier; }
    public static int longHash(Long value, int seed, int multiplier) { return zzbur.zzm(seed, value) + multiplier; }
    /**
     * String.valueOf turns null into "null", so a null object counts as length 4. For example, 42
     * becomes "42", which gives 2 plus seed.
     */
    public static int objectLengthHash(Object o, int seed) { return String.valueOf(o).length() + seed; }
    /**
     * The throwable goes only to zzbbd.zzb with loginfo. The returned RemoteException carries
     * neither message nor cause, and it is returned, not thrown.
     */
    public static RemoteException createRemoteException(String loginfo, Throwable throwable) { zzbbd.zzb(loginfo, throwable); return new RemoteException(); }
    /**
     * Uses the fragment's own context, so the fragment must be attached when this is called.
     * attachToRoot decides whether the inflated view is added to parent.
     */
    public static View inflateFragmentView(Fragment fragment, int resId, ViewGroup parent, boolean attachToRoot) { return LayoutInflater.from(fragment.getContext()).inflate(resId, parent, attachToRoot); }
    /**
     * The parcel is recycled right after the binder is read, so the caller must not read from or
     * reuse it afterwards.
     */
    public static IObjectWrapper readBinderWrapper(Parcel in) { IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(in.readStrongBinder()); in.recycle(); return wrapper; }
    /**
     * Resolves root/matchKey/childName. removeMatchListener rebuilds the same path.
     */
    public static DatabaseReference getMatchChildReference(Match match, DatabaseReference root, String childName) {
        return root.child(match.getMatchKey()).child(childName);
    }
    /**
     * capacity only sizes the starting buffer, and the builder grows if the text is longer, so a
     * low value costs copying, not truncation. For example, (16, "a", 3) gives "a3".
     */
    public static String buildStringWithInt(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }
    /**
     * For example, (16, "a", 3, "-", 4) gives "a3-4".
     */
    public static String buildStringWithTwoInts(int capacity, String prefix, int value1, String middle, int value2) {
        return new StringBuilder(capacity).append(prefix).append(value1).append(middle).append(value2).toString();
    }
    public static String buildStringTwoParts(int capacity, String part1, String part2) {
        return new StringBuilder(capacity).append(part1).append(part2).toString();
    }
    public static String buildStringThreeParts(int capacity, String part1, String part2, String part3) {
        return new StringBuilder(capacity).append(part1).append(part2).append(part3).toString();
    }
    /**
     * Appends to the caller's builder and returns its full contents, so earlier text in sb stays
     * in front. A null adapter or layout manager prints as "null", but rv itself must not be null.
     */
    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
        sb.append(" ").append(rv).append(", adapter:").append(rv.getAdapter()).append(", layout:").append(rv.getLayoutManager()).append(", context:").append(rv.getContext());
        return sb.toString();
    }
    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }
    public static String concatStringLong(String prefix, long value) {
        return prefix + value;
    }
    /**
     * Concatenation turns a null prefix or object into the text "null" rather than throwing.
     */
    public static String concatStringObject(String prefix, Object obj) {
        return prefix + obj;
    }
    public static String concatStringObjectString(String prefix, Object obj, String suffix) {
        return prefix + obj + suffix;
    }
    public static String concatStrings(String a, String b) {
        return a + b;
    }
    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }
    /**
     * Changes sb as well as returning its whole contents, including anything appended before the
     * call.
     */
    public static String appendObjectAndString(StringBuilder sb, Object obj, String suffix) {
        sb.append(obj).append(suffix);
        return sb.toString();
    }
    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a).append(b);
        return sb.toString();
    }
    /**
     * Returns the builder itself rather than a String, so callers can keep appending.
     */
    public static StringBuilder newBuilderFourParts(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }
    public static StringBuilder newBuilderWith(String initial) {
        return new StringBuilder().append(initial);
    }
    public static StringBuilder newBuilderWithIntAndString(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
    /**
     * Writes all four values into the I1 object that match already holds and returns that same
     * object. The change is therefore visible through match without any setter on match, and getI1
     * must not return null.
     */
    public static Match.I1 updateInningOne(Match match, String bt, String bwlt, String iov, String ov) {
        Match.I1 inning = match.getI1();
        inning.setBt(bt);
        inning.setBwlt(bwlt);
        inning.setIov(iov);
        inning.setOv(ov);
        return inning;
    }
    /**
     * Uses the same in-place pattern for T1: ic and n go into the team object match holds, which
     * is then returned.
     */
    public static Match.T1 updateTeamOne(Match match, String ic, String n) {
        Match.T1 team = match.getT1();
        team.setIc(ic);
        team.setN(n);
        return team;
    }
    /**
     * Appends the Utils.round result to sb and then shows the builder's entire contents, so any
     * prefix already in sb appears before the number.
     */
    public static void appendRoundedValue(double value, int precision, StringBuilder sb, TextView view) {
        sb.append(Utils.round(value, precision));
        view.setText(sb.toString());
    }
    /**
     * Gets a Parcel from in.obtainAndWriteInterfaceToken, writes iface into it with zzey.zza, and
     * then passes it to in.zza under transactionCode. The write must come before that call so the
     * interface is in the parcel.
     */
    public static void writeInterfaceToParcel(zzew in, IInterface iface, int transactionCode) throws RemoteException {
        Parcel out = in.obtainAndWriteInterfaceToken();
        zzey.zza(out, iface);
        in.zza(transactionCode, out);
    }
    /**
     * As with appendStringToView, the view shows all of sb, not only value.
     */
    public static void appendIntToView(StringBuilder sb, int value, TextView view) {
        sb.append(value);
        view.setText(sb.toString());
    }
    /**
     * Changes only the caller's builder; nothing is returned or displayed.
     */
    public static void appendMixedParts(StringBuilder sb, String part1, char separator, String part2) {
        sb.append(part1)
                .append(separator)
                .append(part2);
    }
    public static void appendStringToView(StringBuilder sb, String value, TextView view) {
        sb.append(value);
        view.setText(sb.toString());
    }
    /**
     * Rebuilds the path from getMatchChildReference. Removal only affects a listener registered at
     * this same matchKey and childName.
     */
    public static void removeMatchListener(Match match, DatabaseReference root, String childName, ValueEventListener listener) {
        root.child(match.getMatchKey()).child(childName).removeEventListener(listener);
    }
    /**
     * Compares ignoring case, so "T20" matches "t20". getCon() and getMf() must be non-null, or
     * this throws NullPointerException.
     */
    public static boolean isMatchFormat(Match match, String format) {
        return match.getCon().getMf().equalsIgnoreCase(format);
    }
    /**
     * Reads the string resource, Base64-decodes it with flags and runs the whole result through
     * cipher.doFinal. cipher must already be initialized, and bad padding or block size surfaces
     * as the declared exceptions.
     */
    public static byte[] decryptResourceString(Context context, int stringResId, int flags, Cipher cipher) throws BadPaddingException, IllegalBlockSizeException {
        return cipher.doFinal(Base64.decode(context.getString(stringResId), flags));
    }
    /**
     * Gives the same text as buildStringWithTwoInts but leaves it as a builder for further
     * appends.
     */
    public static StringBuilder newBuilderWithTwoInts(int capacity, String prefix, int value1, String middle, int value2) {
        return new StringBuilder(capacity)
                .append(prefix)
                .append(value1)
                .append(middle)
                .append(value2);
    }
    public static StringBuilder newBuilderTwoStrings(String part1, String part2) {
        return new StringBuilder()
                .append(part1)
                .append(part2);
    }
    /**
     * Does the same in-place update as updateInningOne, applied to the I2 object.
     */
    public static Match.I2 updateInningTwo(Match match, String bt, String bwlt, String iov, String ov) {
        Match.I2 inning = match.getI2();
        inning.setBt(bt);
        inning.setBwlt(bwlt);
        inning.setIov(iov);
        inning.setOv(ov);
        return inning;
    }
    /**
     * Works like updateTeamOne, but for T2.
     */
    public static Match.T2 updateTeamTwo(Match match, String ic, String name) {
        Match.T2 team = match.getT2();
        team.setIc(ic);
        team.setN(name);
        return team;
    }
    public static void appendTwoPartsVoid(int capacity, String part1, String part2) {
        new StringBuilder(capacity).append(part1).append(part2).toString();
    }
    public static void concatStringObjectVoid(String prefix, Object obj) {
        String result = prefix + obj;
    }
    /**
     * Does the same in-place update, applied to the I3 object.
     */
    public static Match.I3 updateInningThree(Match match, String bt, String bwlt, String iov, String ov) {
        Match.I3 inning = match.getI3();
        inning.setBt(bt);
        inning.setBwlt(bwlt);
        inning.setIov(iov);
        inning.setOv(ov);
        return inning;
    }
    public static void concatStringsVoid(String a, String b) {
        String result = a + b;
    }
    /**
     * Does the same in-place update, applied to the I4 object.
     */
    public static Match.I4 updateInningFour(Match match, String bt, String bwlt, String iov, String ov) {
        Match.I4 inning = match.getI4();
        inning.setBt(bt);
        inning.setBwlt(bwlt);
        inning.setIov(iov);
        inning.setOv(ov);
        return inning;
    }
    /**
     * Writes r1 to r4, in order, into the Mkt object match holds and returns that object.
     */
    public static Match.Mkt updateMarket(Match match, String r1, String r2, String r3, String r4) {
        Match.Mkt market = match.getMkt();
        market.setR1(r1);
        market.setR2(r2);
        market.setR3(r3);
        market.setR4(r4);
        return market;
    }
}
