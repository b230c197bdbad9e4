/*
 * Shows a full-width, bottom-anchored dialog that lists an automatic scoring comment passed in as
 * a JSON string. showWithComment stores the string in the dialog's arguments, and
 * onActivityCreated reads it back, parses it into a PairsAutoDetailCommentEntity, converts that
 * into list items and hands them to a multi-type adapter. An empty string or an empty JSON object
 * shows the status frame instead of the list. onStart sizes the window once it exists, and the
 * finish button dismisses the dialog.
 */
package com.alnevel.library.grade.subject.read.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.bridge.core.BaseDialogFragment;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.keyboard.KeyboardScoreUtils;
import com.alnevel.library.net.entity.PairsAutoDetailCommentEntity;

import java.util.List;

import app.util.JsonUtils;

import app.grade.ui.AutoDetailAdapter;

import adapter.MultiItemAdapter;

public class AnswerScoreAutoDetailDialog extends BaseDialogFragment {

    @BindView(R.id.dialog_answer_auto_detail_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.dialog_answer_auto_detail_status)
    FrameLayout mNetStatus;

    private String autoComment;

    public static void showWithComment(FragmentManager manager, String autoComment) {
        AnswerScoreAutoDetailDialog dialog = new AnswerScoreAutoDetailDialog();
        Bundle bundle = new Bundle();
        // The key must match the one read in onActivityCreated, or the dialog falls back to its
        // empty state.
        bundle.putString("autoComment", autoComment);
        dialog.setArguments(bundle);
        // The class's simple name serves as the fragment tag.
        dialog.show(manager, AnswerScoreAutoDetailDialog.class.getSimpleName());
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.subject_grade_dialog_answer_score_auto_detail;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BottomDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The empty-string default sends a missing argument down the empty-state branch below.
        autoComment = arguments.getString("autoComment", "");
        // For example, "{}" hides the list, shows the status frame and returns without any JSON
        // parsing.
        if (TextUtils.isEmpty(autoComment) || TextUtils.equals(autoComment, "{}")) {
            mRecyclerView.setVisibility(View.GONE);
            mNetStatus.setVisibility(View.VISIBLE);
            return;
        }
        // Both visibilities are set explicitly so the non-empty case never relies on the layout's
        // initial state.
        mRecyclerView.setVisibility(View.VISIBLE);
        mNetStatus.setVisibility(View.GONE);

        // The JSON is parsed into the entity first, and KeyboardScoreUtils then turns it into the
        // adapter's item list.
        List itemList = KeyboardScoreUtils.convertAutoDetailList(JsonUtils.fromJson(autoComment, PairsAutoDetailCommentEntity.class));
        MultiItemAdapter adapter = new MultiItemAdapter<>(itemList).setXMultiAdapterListener(new AutoDetailAdapter());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        // Each missing piece (dialog, window, attributes) returns early and leaves the default
        // window layout.
        if (dialog == null) return;
        final Window window = dialog.getWindow();
        if (window == null) return;
        final WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes == null) return;
        // Full width, content height, anchored to the bottom.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    @OnClick(R.id.dialog_answer_auto_detail_finish)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.dialog_answer_auto_detail_finish) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host's
            // state has been saved.
            dismissAllowingStateLoss();
        }
    }

}
