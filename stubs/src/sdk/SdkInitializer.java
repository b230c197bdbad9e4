// Stand-in for an unidentified third-party SDK that the app starts with init(Application) next to the crash
// reporter (the code names it only sdk.SdkInitializer). It isn't served here and there is nothing to set up,
// so init() only logs that the app started it.
package sdk;

import android.app.Application;
import android.util.Log;

public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void init(Application application) {
        Log.i("SdkInitializer", "started for " + (application == null ? "no application" : application.getPackageName()));
    }
}
