// Stand-in for the Umeng vendor push channel MiPushRegistar (org.android.agoo.xiaomi), which isn't served here. The channel
// hands the Umeng push to the phone maker's own push service, which only exists on that maker's phones; here
// there is no such service, so register() only notes that the channel is off and push stays on Umeng's own
// channel.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static void register(Context context, String xiaomiId, String xiaomiKey) {
        Log.i("MiPushRegistar", "vendor push channel not available here");
    }
}
