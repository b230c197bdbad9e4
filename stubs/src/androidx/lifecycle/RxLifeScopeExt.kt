// Stand-in for RxLife-Coroutine (com.github.liujingxing.rxlife:rxlife-coroutine, not served): the
// rxLifeScope extension properties of package androidx.lifecycle. A ViewModel's scope ends when it is
// cleared, a LifecycleOwner's when it is destroyed.
package androidx.lifecycle

import com.rxjava.rxlife.RxLifeScope

val ViewModel.rxLifeScope: RxLifeScope
    get() = RxLifeScope(viewModelScope)

val LifecycleOwner.rxLifeScope: RxLifeScope
    get() = RxLifeScope(lifecycleScope)
