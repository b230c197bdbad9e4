/*
 * Hosts topic replacement. start packs the book, subject, exam group, method list, ids already in
 * the paper and the topic being replaced into extras, and initView unpacks them into fields. Two
 * pages let the user pick a replacement, either by method or from collected topics. The screen
 * reuses the paper layout and hides its three paper buttons. The pages read the replaced topic and
 * topicIds back through the public getters, so initView fills those fields before the adapter
 * creates the pages.
 */
package com.alnevel.library.paper.intellect.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.libary.jetpack.base.BaseVbActivity;
import com.alnevel.libary.jetpack.base.BaseViewModel;
import com.alnevel.library.net.entity.intellect.MethodEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.databinding.IntellectActivityIntellectPaperBinding;

import java.util.ArrayList;
import java.util.Arrays;

import app.ext.MagicIndicatorBinderKt;
import app.util.AppUtils;
import intellect.selecttopic.CollectionSelectTopicFragment;
import intellect.selecttopic.IntellectSelectTopicFragment2;
import kotlin.Unit;

/**
 * 智能组卷换题：为试卷中的一道题挑选替换题，可从智能选题或收藏中选。
 * The pages read the topic being replaced (topicId, topicType, paperType, selectPosition) and the
 * ids already in the paper (topicIds) from this host, post the chosen replacement and close it.
 */
public class IntellectReplaceActivity extends BaseVbActivity<BaseViewModel, IntellectActivityIntellectPaperBinding> {

    private int textBookId;
    private int subjectId;
    /**
     * String and list fields start non-null, and initView replaces them only with non-null values,
     * so their getters never return null.
     */
    private String examGroupId = "";
    private ArrayList<MethodEntity> methods = new ArrayList<>();
    private ArrayList<String> topicIds = new ArrayList<>();
    private String paperType = "";
    private String topicId = "";
    private int topicType;
    private int selectPosition;

    public static void start(int textBookId, int subjectId, String examGroupId, ArrayList<MethodEntity> methods,
                             ArrayList<String> topicIds, String paperType, String topicId, int topicType, int selectPosition) {
        Bundle bundle = new Bundle();
        bundle.putInt("textBookId", textBookId);
        bundle.putInt("subjectId", subjectId);
        bundle.putString("examGroupId", examGroupId);
        // Travels as a Parcelable list, so MethodEntity must be Parcelable for this call to
        // compile.
        bundle.putParcelableArrayList("methods", methods);
        bundle.putStringArrayList("topicIds", topicIds);
        bundle.putString("paperType", paperType);
        bundle.putString("topicId", topicId);
        bundle.putInt("topicType", topicType);
        bundle.putInt("selectPosition", selectPosition);
        AppUtils.startActivityWithExtras(IntellectReplaceActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.intellect_activity_intellect_paper;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getMToolbar().setCenterTvText(R.string.intellect_replace_title);
        // With no extras at all, every field keeps its initializer. subjectId then stays 0, not
        // the 3 used when only that one key is missing.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            textBookId = extras.getInt("textBookId", 0);
            subjectId = extras.getInt("subjectId", 3);
            // getString with a default returns the default both for a missing key and for a stored
            // null.
            examGroupId = extras.getString("examGroupId", "");
            ArrayList<MethodEntity> methodList = extras.getParcelableArrayList("methods");
            // A missing list keeps the empty one instead of storing null.
            if (methodList != null) methods = methodList;
            ArrayList<String> ids = extras.getStringArrayList("topicIds");
            if (ids != null) topicIds = ids;
            paperType = extras.getString("paperType", "");
            topicId = extras.getString("topicId", "");
            topicType = extras.getInt("topicType", 0);
            selectPosition = extras.getInt("selectPosition", 0);
        }
        // the layout is the paper's: its paper buttons are not this screen's
        getMBind().tvIntellectPaperReplaceTopic.setVisibility(View.GONE);
        getMBind().tvIntellectPaperScoreSetting.setVisibility(View.GONE);
        getMBind().tvIntellectPaperSendPrint.setVisibility(View.GONE);
        // The tab array sets both the page count and the indicator titles.
        String[] tabs = AppUtils.getStringArray(R.array.intellect_replace_tab_array);
        ViewPager2 pager = getMBind().viewPagerIntellectPaper2;
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return tabs.length;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // First page: topics picked by the paper's methods; second: the collected topics.
                if (position == 0) {
                    return IntellectSelectTopicFragment2.Companion.newInstance(examGroupId, textBookId, subjectId, methods);
                }
                // Every position other than 0 gets a collection page.
                return CollectionSelectTopicFragment.Companion.newInstance(examGroupId, textBookId, subjectId);
            }
        });
        // The selected index is not kept. The lambda returns Unit.INSTANCE because the binder is a
        // Kotlin function taking a Kotlin lambda.
        MagicIndicatorBinderKt.bindWithViewPager2(getMBind().mIntellectMagicIndicator, pager,
                new ArrayList<>(Arrays.asList(tabs)), true, index -> Unit.INSTANCE);
    }

    /**
     * Returns the field itself, so a page that changes this list changes the activity's list.
     */
    public ArrayList<String> getTopicIds() {
        return topicIds;
    }

    public String getPaperType() {
        return paperType;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getTopicType() {
        return topicType;
    }

    /**
     * Returns selectPosition exactly as received in the extras.
     */
    public int getSelectPosition() {
        return selectPosition;
    }
}
