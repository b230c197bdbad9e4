/*
 * Shows one of two fragments for a micro topic in a single container, picked from the launch
 * bundle. initView sets up the toolbar and passes the chosen fragment to showFragment, which
 * stores the fragment manager and transaction in fields. onDestroy calls clearFragments, which
 * removes the attached fragments only when both fields were set, and then sets both back to null.
 */
package com.alnevel.library.home.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.util.AppUtils
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.home.R
import com.alnevel.library.home.databinding.HomeActivityMicroDetailNewBinding
import home.mathtrain.MicroDetailFragment
import fragment.GuideFragment
import home.microtopic.MathTrainDetailViewModel

open class HomeMathMicroDetailNewActivity :
    BaseVbActivity<MathTrainDetailViewModel, HomeActivityMicroDetailNewBinding>() {

    /**
     * If the bundle or the key is missing, the id is an empty string, and that empty string is
     * still passed to the fragment factory.
     */
    private val microTopicsId by lazy {
        bundle?.getString("microTopicsId", "") ?: ""
    }

    /**
     * Selects the fragment in initView: true shows the guide (GuideFragment), false shows
     * MicroDetailFragment.
     */
    private val isContents by lazy {
        bundle?.getBoolean("isContents", false) ?: false
    }

    private var fragmentManager: FragmentManager? = null
    private var fragmentTransaction: FragmentTransaction? = null


    private fun showFragment(fragment: Fragment) {
        this.fragmentManager = supportFragmentManager
        this.fragmentTransaction = supportFragmentManager.beginTransaction()
        // Fragments are tagged with their simple class name, so an instance of the same class that
        // was added earlier is removed before the new one is added.
        val oldFragment = fragmentManager!!.findFragmentByTag(fragment.javaClass.simpleName)
        if (oldFragment != null) {
            fragmentTransaction!!.remove(oldFragment)
        }
        // The id is zero for a fragment that was never attached to a container, so the same
        // instance is not added twice.
        if (!fragment.isAdded && fragment.id == 0) {
            fragmentTransaction!!.add(
                R.id.container_fragment_new, fragment, fragment.javaClass.simpleName
            )
        }
        fragmentTransaction!!.show(fragment)
        // Once the state has been saved, commit while allowing state loss
        if (fragmentManager!!.isStateSaved) {
            fragmentTransaction!!.commitAllowingStateLoss()
        } else {
            fragmentTransaction!!.commit()
        }
    }


    fun clearFragments() {
        fragmentManager?.apply {
            // Because of the fragmentTransaction check, nothing is removed unless showFragment ran
            // earlier.
            if (!AppUtils.isListEmpty(fragments) && fragmentTransaction != null) {
                fragmentTransaction = beginTransaction()
                for (fragment in fragmentManager!!.fragments) {
                    fragmentTransaction!!.remove(fragment)
                }
                fragmentTransaction!!.commitAllowingStateLoss()
            }
        }
        fragmentManager = null
        fragmentTransaction = null
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(R.string.home_micro_topic_detail_title)
        mToolbar.setElevation(0.0f)
        showFragment(
            if (isContents) GuideFragment.newInstance(microTopicsId)
            else MicroDetailFragment.newInstance(microTopicsId)
        )
    }

    override fun onDestroy() {
        clearFragments()
        super.onDestroy()
    }
}
