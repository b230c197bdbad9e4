// Stand-in for androidx.multidex:multidex (MultiDex). That artifact is served (2.0.1) but not yet in the pom;
// once the pom lists it, delete this file. On API 21+ (ART) the real install() only notes that the VM loads
// secondary dex files itself, which is all this does.
package androidx.multidex;

import android.content.Context;
import android.util.Log;

public final class MultiDex {
    private static final String TAG = "MultiDex";

    private MultiDex() {
    }

    public static void install(Context context) {
        Log.i(TAG, "VM has multidex support, MultiDex support library is disabled.");
    }
}
