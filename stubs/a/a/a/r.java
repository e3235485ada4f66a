package a.a.a;

import android.util.Log;

/**
 * Stand-in for the engine's global handle of this shrunk name: s.o(tag, message) logs an info line.
 */
public class r {
    public static r s = new r();

    public void o(String tag, String message) {
        Log.i(tag, message);
    }
}
