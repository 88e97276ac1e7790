/* Stand-in for a build-tool named logging helper: logs the message with the throwable. */
package b.y;

import android.util.Log;

public class v {
    public static void K2(String message, Throwable throwable) {
        Log.e("v", message, throwable);
    }
}
