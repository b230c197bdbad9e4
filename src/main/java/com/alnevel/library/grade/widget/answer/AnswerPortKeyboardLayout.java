package com.alnevel.library.grade.widget.answer;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.entity.keyboard.PairsCommentMapper;
import com.alnevel.library.grade.widget.ScoreLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.RecyclerAdapterBuilder;

import app.shared.AppPrefs;
import app.util.AppUtils;
import app.util.ViewUtils2;

import grade.read.callback.ToolbarCallback;

import holder.ViewHolder;

import model.ScoreEvent;

import user.UserManager;

/**
 * ## 竖屏答案键盘
 * A row of score keys under the answer; the keys come from the topic's keyboard string. The rotate
 * button switches to the rotate keyboard, "more" shows every key instead of one row.
 */
public class AnswerPortKeyboardLayout extends ScoreLayout {

    @BindView(R.id.port_fraction_view)
    RecyclerView portFractionView;
    @BindView(R.id.port_fraction_rotate)
    LinearLayout fractionRotate;
    @BindView(R.id.port_fraction_more)
    AppCompatTextView fractionMore;
    @BindView(R.id.port_fraction_line)
    View fractionLine;

    @BindColor(R.color.transparent)
    int colorTransparent;
    @BindColor(R.color.colorGreen)
    int colorGreen;
    @BindString(R.string.grade_answer_score_bottom_recycler_text_more)
    String moreStr;
    @BindString(R.string.grade_answer_score_bottom_recycler_text_cancel_new)
    String cancelStr;

    private RecyclerAdapterBuilder<ScoreEvent> adapter;
    private ToolbarCallback keyboardAction;
    private LinearLayoutManager layoutManager;
    /**
     * Keys worth more than this are left out; 0 means no limit.
     */
    private double stepMaxScore;
    private String keyboard;
    private boolean switchQuestion;
    private boolean showAll;
    private float textSize = 18;

    public AnswerPortKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_layout_answer_port_keyboard;
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter = new RecyclerAdapterBuilder<ScoreEvent>()
                .setLayoutId(R.layout.grade_item_answer_score_port_bottom_recycler)
                .onBind(this::bindItem).onItemClick(this::onItemClicked);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        decoration.setDrawable(new ColorDrawable(AppUtils.getColor(R.color.grade_color_keyboard_divider)));
        portFractionView.addItemDecoration(decoration);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        portFractionView.setLayoutManager(layoutManager);
        portFractionView.setAdapter(adapter);
        fractionMore.setText(moreStr);
    }

    public void setOnAnswerPortKeyboardAction(ToolbarCallback action) {
        keyboardAction = action;
    }

    public void setStepMaxScore(double stepMaxScore) {
        this.stepMaxScore = stepMaxScore;
        if (keyboard != null) {
            loadKeys();
        }
    }

    /**
     * Loads the keys of a keyboard string; on a question switch no issues key is put in front.
     * first and last (first / last topic) don't change the keys.
     */
    public void inputText(String text, boolean isSwitchQuestion, boolean first, boolean last) {
        keyboard = text;
        switchQuestion = isSwitchQuestion;
        loadKeys();
    }

    /**
     * As inputText; the extra list (automatic marking data) is not shown on the keys.
     */
    public void inputTextWithExtra(String text, boolean isSwitchQuestion, boolean first, boolean last, String extra) {
        inputText(text, isSwitchQuestion, first, last);
    }

    private void loadKeys() {
        adapter.clearItems();
        List<ScoreEvent> list = new ArrayList<>();
        for (ScoreEvent event : PairsCommentMapper.parse(keyboard)) {
            if (stepMaxScore <= 0 || !isNumber(event.text) || Double.parseDouble(event.text) <= stepMaxScore) {
                list.add(event);
            }
        }
        // As on the rotate keyboard: the issues key (type 101) leads in portrait.
        if (!switchQuestion && !AppUtils.isLandscape(getContext())
                && !(AppPrefs.INSTANCE.isMixing() && UserManager.isEnabled())) {
            list.add(0, new ScoreEvent(0, "", 101, 0));
        }
        adapter.addItems(list);
        // One row shows the first keys; "more" wraps them eight to a row, as the fill keyboard sizes them.
        portFractionView.setLayoutManager(showAll
                ? new GridLayoutManager(getContext(), 8)
                : layoutManager);
    }

    private static boolean isNumber(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void bindItem(ViewHolder holder, int position, ScoreEvent item) {
        TextView textView = holder.findView(R.id.answer_score_bottom_recycler_text);
        textView.setBackgroundColor(colorTransparent);
        textView.setVisibility(item.getItemType() == 101 ? View.GONE : View.VISIBLE);
        textView.setText(item.text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        holder.findView(R.id.port_fraction_issues).setVisibility(item.getItemType() == 101 ? View.VISIBLE : View.GONE);
    }

    private void onItemClicked(View view, int position, ScoreEvent item) {
        // Same routing as the rotate keyboard.
        if ((null == keyboardAction) || (TextUtils.isEmpty(item.text) && -11 == item.getItemType())) {
            return;
        }
        if (item.getItemType() == 101) {
            keyboardAction.onPartialScoreClick();
            return;
        }
        keyboardAction.showWarning(item.text);
    }

    @OnClick({R.id.port_fraction_rotate, R.id.port_fraction_more})
    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.port_fraction_more) {
            showAll = !showAll;
            fractionMore.setText(showAll ? cancelStr : moreStr);
            fractionMore.setTextColor(showAll ? colorGreen : AppUtils.getColor(R.color.colorGray));
            if (keyboard != null) {
                loadKeys();
            }
            return;
        }
        if (null == keyboardAction) {
            return;
        }
        if (id == R.id.port_fraction_rotate) {
            // As on the rotate keyboard, this button reports onClearAll.
            keyboardAction.onClearAll();
        }
    }
}
