// Stand-in for the Umeng vendor push channel VivoRegister (org.android.agoo.vivo), which isn't served here. The channel
// hands the Umeng push to the phone maker's own push service, which only exists on that maker's phones; here
// there is no such service, so register() only notes that the channel is off and push stays on Umeng's own
// channel.
package org.android.agoo.vivo;

import android.content.Context;
import android.util.Log;

public class VivoRegister {
    private VivoRegister() {
    }

    public static void register(Context context) {
        Log.i("VivoRegister", "vendor push channel not available here");
    }
}
