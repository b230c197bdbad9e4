// Stand-in for the Umeng vendor push channel HuaWeiRegister (org.android.agoo.huawei), which isn't served here. The channel
// hands the Umeng push to the phone maker's own push service, which only exists on that maker's phones; here
// there is no such service, so register() only notes that the channel is off and push stays on Umeng's own
// channel.
package org.android.agoo.huawei;

import android.content.Context;
import android.util.Log;

public class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(Context context) {
        Log.i("HuaWeiRegister", "vendor push channel not available here");
    }
}
