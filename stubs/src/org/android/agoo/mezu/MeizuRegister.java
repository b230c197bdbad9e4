// Stand-in for the Umeng vendor push channel MeizuRegister (org.android.agoo.mezu), which isn't served here. The channel
// hands the Umeng push to the phone maker's own push service, which only exists on that maker's phones; here
// there is no such service, so register() only notes that the channel is off and push stays on Umeng's own
// channel.
package org.android.agoo.mezu;

import android.content.Context;
import android.util.Log;

public class MeizuRegister {
    private MeizuRegister() {
    }

    public static void register(Context context, String meizuAppId, String meizuAppKey) {
        Log.i("MeizuRegister", "vendor push channel not available here");
    }
}
