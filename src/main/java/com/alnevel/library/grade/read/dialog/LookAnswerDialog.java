/*
 * Full-screen dialog that renders the answer HTML in a web view and shows or hides the judgment
 * block as one unit. The close button dismisses it, and the web view is torn down when the
 * dialog's view is destroyed. Its arguments travel in the fragment's bundle, so the static show
 * method is the way to open it.
 */
package com.alnevel.library.grade.read.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.bridge.core.BaseDialogFragment;
import com.alnevel.library.grade.R;
import com.alnevel.library.widget.custom.CustomWebView;

/**
 * The topic's answer (HTML) over the scoring screen; the judgment rule shows under its title when
 * the topic has one. The topic type travels along with them, the same for every type.
 */
public class LookAnswerDialog extends BaseDialogFragment {
    @BindView(R.id.grade_look_answer)
    CustomWebView webView;
    @BindView(R.id.dialog_look_view)
    View dialogLookView;
    @BindView(R.id.dialog_look_judgment_title_tv)
    AppCompatTextView dialogLookJudgmentTitleTv;
    @BindView(R.id.dialog_look_judgment_tv)
    AppCompatTextView dialogLookJudgmentTv;

    public static void show(FragmentManager manager, String answer, String judgment, int topicType) {
        LookAnswerDialog dialog = new LookAnswerDialog();
        Bundle bundle = new Bundle();
        bundle.putString("answer", answer);
        bundle.putString("judgment", judgment);
        bundle.putInt("topicType", topicType);
        dialog.setArguments(bundle);
        dialog.show(manager, LookAnswerDialog.class.getSimpleName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.grade_dialog_look_answer;
    }

    @Override
    protected int getDialogStyle() {
        return 0;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Bundle.getString with a default gives "" both for a missing key and for a null value, so
        // loadHtml never receives null.
        webView.loadHtml(arguments.getString("answer", ""));
        String judgment = arguments.getString("judgment", "");
        boolean hasJudgment = !TextUtils.isEmpty(judgment);
        // The title, the text and the extra view share one visibility, so an empty or null
        // judgment hides all three.
        int visibility = hasJudgment ? View.VISIBLE : View.GONE;
        dialogLookJudgmentTitleTv.setVisibility(visibility);
        dialogLookJudgmentTv.setVisibility(visibility);
        dialogLookView.setVisibility(visibility);
        // The texts are set only when the block is shown; hidden views keep whatever the layout
        // gave them.
        if (hasJudgment) {
            dialogLookJudgmentTitleTv.setText(R.string.grade_look_judgment_title);
            dialogLookJudgmentTv.setText(judgment);
        }
    }

    @OnClick(R.id.grade_look_finish)
    public void onViewClicked(View view) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed before super.onDestroyView, and skipped when binding never set
        // it.
        if (webView != null) {
            webView.destroyWebView();
        }
        super.onDestroyView();
    }
}
