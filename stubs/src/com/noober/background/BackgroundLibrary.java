// Stand-in for BackgroundLibrary (com.noober.background), which isn't served here. The library draws
// backgrounds from bl_* layout attributes through a LayoutInflater factory that inject() installs; no layout
// of this app carries a bl_* attribute, so there is nothing for inject() to set up and the BL* views are the
// plain widgets they extend.
package com.noober.background;

import android.content.Context;

public class BackgroundLibrary {
    private BackgroundLibrary() {
    }

    public static void inject(Context context) {
        // no bl_* attributes to apply: see the note above
    }
}
