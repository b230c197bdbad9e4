/*
 * Binds the exam paper analysis activity's tab indicator and pager fields to views found by id in
 * the given view tree, and fills its tab titles from a string array resource. The constructor must
 * run before the activity uses those fields. unbind clears the two view fields and drops the
 * target, so a second unbind call throws.
 */
package com.alnevel.library.paper.definition.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.Utils;

public class DefinitionExamPaperAnalysisActivity_ViewBinding implements Unbinder {
    private DefinitionExamPaperAnalysisActivity target;

    public DefinitionExamPaperAnalysisActivity_ViewBinding(DefinitionExamPaperAnalysisActivity target, View source) {
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_exam_paper_analysis,
                "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager_exam_paper_analysis2,
                "field 'viewPager2'", ViewPager2.class);

        Context context = source.getContext();
        Resources resources = context.getResources();
        target.tabTitles = resources.getStringArray(R.array.definition_exam_paper_analysis_tab_array);
    }

    @Override
    public void unbind() {
        DefinitionExamPaperAnalysisActivity target = this.target;
        // A null target means unbind already ran; the reference is cleared before the fields so
        // that a repeat call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.magicIndicator = null;
        target.viewPager2 = null;
    }
}
