/*
 * Declares a view-binding activity on the shared base class. Its launcher companion is empty, and
 * initView adds nothing beyond what the base does.
 */
package com.alnevel.library.read.subject.activity

import android.os.Bundle
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.read.databinding.ReadActivityPairsClassBlendReadBinding

class SubjectClassBlendReadActivity :BaseVbActivity<BaseViewModel, ReadActivityPairsClassBlendReadBinding>(){
    companion object Launcher {

    }
    override fun initView(savedInstanceState: Bundle?) {

    }
}
