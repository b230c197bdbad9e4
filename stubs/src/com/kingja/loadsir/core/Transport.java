// Stand-in for LoadSir (com.kingja.loadsir:loadsir, not served here): lets a caller change a state view.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
