/*
 * Static helpers for building strings and for a few numeric and Android interop tasks, none of
 * which keeps state. The append methods write into the caller's StringBuilder and return all of
 * its contents, earlier text included, while the newBuilder and format methods start a fresh
 * builder whose capacity argument only sizes its first buffer.
 */
package util.text;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {
    public static float scaleValue(float value, float base, float scale, float offset) {
        // Shifts value relative to base, scales it, then offsets it; for example, value 10, base
        // 2, scale 3 and offset 1 give (10-2)*3+1 = 25.
        return (value - base) * scale + offset;
    }

    public static int sumInts(int a, int b, int c, int d) {
        // Int addition wraps silently on overflow rather than throwing.
        return a + b + c + d;
    }

    public static String concatWithObject(String prefix, Fragment value, String suffix) {
        // The fragment is turned into text by its toString, and a null fragment becomes "null".
        return prefix + value + suffix;
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a).append(b);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a).append(b).append(c);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithParts(int capacity, String a, int b, String c, int d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newBuilderWith(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder newBuilderTwo(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * Multiplies before the integer division, so the fraction is dropped only once: 7, 3, 2 and 1
     * give 21/2 = 10, plus 1 = 11; a large product can overflow int before dividing.
     */
    public static int scaleAndOffset(int value, int factor, int divisor, int offset) {
        return value * factor / divisor + offset;
    }

    public static StringBuilder newBuilderThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static void appendLong(StringBuilder sb, String prefix, long value, String suffix) {
        sb.append(prefix).append(value).append(suffix);
    }

    public static void appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /**
     * The exception is returned, not thrown, and carries neither the message nor the cause; those
     * reach only the log.
     */
    public static RemoteException logAndCreateRemoteException(String message, Throwable throwable) {
        Log.e(StringUtils.class.getSimpleName(), message, throwable);
        return new RemoteException();
    }

    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not read from or reuse it afterwards.
        parcel.recycle();
        return wrapper;
    }

    public static String formatIntString(int capacity, String a, int b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    public static String formatMixedParts(int capacity, String a, int b, String c, int d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d).toString();
    }

    public static String formatLongString(int capacity, String a, long b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    public static String appendViewText(RecyclerView recyclerView, StringBuilder sb) {
        // Appends whatever label RecyclerView.exceptionLabel returns for this view.
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }
}
