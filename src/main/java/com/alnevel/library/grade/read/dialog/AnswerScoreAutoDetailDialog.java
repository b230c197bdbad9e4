/*
 * Shows a bottom-anchored dialog listing automatic scoring comments that are passed in as a JSON
 * string. showDialog stores the string in the arguments bundle, and onActivityCreated reads it
 * back. When there is nothing to list it shows a status view; otherwise it parses the JSON into
 * entities, maps them with PairsCommentMapper and shows them through a MultiItemAdapter. onStart
 * then sizes the window to full width and content height and pins it to the bottom.
 */
package com.alnevel.library.grade.read.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.alnevel.library.grade.entity.keyboard.PairsCommentMapper;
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
    /**
     * Never null after onActivityCreated, because the read supplies an empty default.
     */
    private String autoComment;


    public static void showDialog(FragmentManager manager, String autoComment) {
        AnswerScoreAutoDetailDialog dialog = new AnswerScoreAutoDetailDialog();
        Bundle bundle = new Bundle();
        bundle.putString("autoComment", autoComment);
        dialog.setArguments(bundle);
        // The class's simple name is used as the fragment tag, so every shown instance gets the
        // same tag.
        dialog.show(manager, AnswerScoreAutoDetailDialog.class.getSimpleName());
    }


    @Override
    public int getLayoutId() {
        return R.layout.grade_dialog_answer_score_auto_detail;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BottomDialog;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        autoComment = arguments.getString("autoComment", "");
        // An empty string and an empty JSON object "{}" both count as no data: the list is hidden
        // and the status frame is shown instead.
        if (TextUtils.isEmpty(autoComment) || TextUtils.equals(autoComment, "{}")) {
            mRecyclerView.setVisibility(View.GONE);
            mNetStatus.setVisibility(View.VISIBLE);
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        mNetStatus.setVisibility(View.GONE);
        // A raw List is used because the mapper's result goes straight to MultiItemAdapter, which
        // gets AutoDetailAdapter set as its listener.
        List commentMappers = PairsCommentMapper.map(JsonUtils.parseList(autoComment, PairsAutoDetailCommentEntity.class));
        mRecyclerView.setHasFixedSize(true);
        MultiItemAdapter adapter = new MultiItemAdapter(commentMappers).setXMultiAdapterListener(new AutoDetailAdapter());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.dialog_answer_auto_detail_finish})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the finish button is wired to this handler by the view binding.
        if (id == R.id.dialog_answer_auto_detail_finish) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Each early return leaves the window at its default size when the dialog, its window or
        // its attributes are absent.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        if (windowLayoutParams == null) {
            return;
        }
        int DIALOG_WIDTH = ViewGroup.LayoutParams.MATCH_PARENT;
        int DIALOG_HEIGHT = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowLayoutParams.width = DIALOG_WIDTH;
        windowLayoutParams.height = DIALOG_HEIGHT;
        windowLayoutParams.gravity = Gravity.BOTTOM;
        // The attributes must be set back on the window for the new width, height and gravity to
        // take effect.
        window.setAttributes(windowLayoutParams);
    }
}
