/*
 * Binds the fragment's list view and hint strings from the given root view, failing if the list
 * view is absent; unbind clears the list reference and throws on a second call.
 */
package com.alnevel.library.paper.definition.fragment;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class DefinitionSettingExamPaperInfoFragment_ViewBinding implements Unbinder {
    private DefinitionSettingExamPaperInfoFragment target;

    public DefinitionSettingExamPaperInfoFragment_ViewBinding(DefinitionSettingExamPaperInfoFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_setting_info, "field 'recyclerView'", RecyclerView.class);

        Resources res = source.getContext().getResources();
        // Read from resources rather than from a view, so unbind leaves the array set.
        target.settingExamInfoHint = res.getStringArray(R.array.definition_setting_exam_info_hint);
    }

    @Override
    public void unbind() {
        DefinitionSettingExamPaperInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

    }
}
