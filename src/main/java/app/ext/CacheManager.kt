package app.ext

import com.tencent.mmkv.MMKV

/**
 * Created on first access, once, even when first touched from several threads; MMKV must already
 * be initialized by then.
 */
val mmkv: MMKV by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    MMKV.mmkvWithID("MMKV_APP_KEY")
}
