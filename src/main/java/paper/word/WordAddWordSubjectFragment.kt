/*
 * Shows two child pages in a ViewPager2, built from wrong-word child fragments or plain child
 * fragments depending on the isWrongWord argument. Tab clicks write a 1-based page number into the
 * view model, and the observer set up in onRequestSuccess selects the matching tab and moves the
 * pager to that number minus one. The sort toggle writes 1 or 2 into pageTotalLive and asks every
 * child to retry. The public helpers forward to whichever child sits at the pager's current item.
 */
package paper.word

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.paper.databinding.WordFragmentAddWordSubjectBinding
import com.alnevel.library.paper.word.entity.WordWrongSearchBody
import com.alnevel.library.paper.word.popup.TeachingMaterialSubjectPopupWindow
import paper.word.viewmodel.WordAddWordSubjectViewModel
import ext.lazyField
import ui.ext.setOnClickListeners
import ui.ext.setupWithViewPager2

class WordAddWordSubjectFragment : BaseVbFragment<WordAddWordSubjectViewModel, WordFragmentAddWordSubjectBinding>() {
    // Read from the "isWrongWord" argument, false when it is absent
    val wrong: Boolean by lazyField {
        this?.arguments?.getSerializable("isWrongWord") as? Boolean ?: false
    }
    val teachingMaterialPopup by lazy { TeachingMaterialSubjectPopupWindow(mActivity) }
    /**
     * Built once on first access, so the casts further down depend on wrong matching this list:
     * index 0 is created with true and index 1 with false.
     */
    private val fragments: ArrayList<Fragment> by lazy {
        if (wrong) arrayListOf<Fragment>(
            WordAddWordChildWrongSubjectFragment.newInstance(true),
            WordAddWordChildWrongSubjectFragment.newInstance(false)
        )
        else arrayListOf<Fragment>(
            WordAddChildSubjectFragment.newInstance(true),
            WordAddChildSubjectFragment.newInstance(false)
        )
    }

    companion object {
        fun newInstance(isWrongWord: Boolean): WordAddWordSubjectFragment {
            val args = Bundle()
            val fragment = WordAddWordSubjectFragment()
            args.putBoolean("isWrongWord", isWrongWord)
            fragment.arguments = args
            return fragment
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // With only two pages, a limit of 2 keeps both children created off-screen rather than
        // only the visible one.
        mBind.wordAddWordVp.offscreenPageLimit = 2
        mBind.wordAddWordVp.setupWithViewPager2(this, fragments, false)
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.wordAddWordTv, mBind.wordAddWordShortTv, mBind.wordAddWordSort) {
            when (it) {
                // Page numbers are 1-based, so the observer turns 1 into pager index 0 and any
                // other value into index 1.
                mBind.wordAddWordTv -> mViewModel.pageNumberLive.value = 1
                mBind.wordAddWordShortTv -> mViewModel.pageNumberLive.value = 2
                mBind.wordAddWordSort -> {
                    // The toggled state maps to pageTotalLive as selected to 2 and unselected to
                    // 1, and its observer sets the same selection again.
                    mBind.wordAddWordSort.isSelected = !mBind.wordAddWordSort.isSelected
                    mViewModel.pageTotalLive.value =
                        if (mBind.wordAddWordSort.isSelected) 2 else 1
                    // Every child is retried, not just the visible one.
                    fragments.forEach { fragment ->
                        if (wrong) (fragment as WordAddWordChildWrongSubjectFragment).onStatusRetry()
                        else (fragment as WordAddChildSubjectFragment).onStatusRetry()
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Observers are attached only here, after which LiveData delivers its latest value.
        mViewModel.pageNumberLive.observe(viewLifecycleOwner) {
            mBind.wordAddWordShortTv.isSelected = it != 1
            mBind.wordAddWordTv.isSelected = it == 1
            // The value 2, for example, jumps straight to index 1 with no smooth scroll.
            mBind.wordAddWordVp.setCurrentItem(it - 1, false)
        }
        mViewModel.pageTotalLive.observe(viewLifecycleOwner) {
            mBind.wordAddWordSort.isSelected = it == 2
        }
    }

    fun currentSearchBody(): WordWrongSearchBody {
        val position = mBind.wordAddWordVp.currentItem
        return if (wrong) {
            (fragments[position] as WordAddWordChildWrongSubjectFragment).searchBody
        } else {
            (fragments[position] as WordAddChildSubjectFragment).searchBody
        }
    }

    /**
     * Calls selectAllWords on a wrong-word child or addAllVisibleWords on a plain child, whichever
     * is on the current page.
     */
    fun reloadCurrentFragment() {
        val position = mBind.wordAddWordVp.currentItem
        if (wrong) {
            (fragments[position] as WordAddWordChildWrongSubjectFragment).selectAllWords()
        } else {
            (fragments[position] as WordAddChildSubjectFragment).addAllVisibleWords()
        }
    }

}
