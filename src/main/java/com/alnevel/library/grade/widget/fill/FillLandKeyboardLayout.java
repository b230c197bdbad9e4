/*
 * Shows the landscape fill-in scoring keyboard: a vertical list of score entries plus buttons to
 * mark all, mark right or wrong, and show or hide the score panel. Taps are forwarded to a
 * ScoreInputCallback set through setOnFillKeyboardAction, and every tap is ignored until one is
 * set. loadKeyboard needs the adapter that initViews creates, then replaces the entries with those
 * parsed from a keyboard string. Toggling the panel saves its visibility under "isShowFillLine"
 * and reports it through setScoreEnabled.
 */
package com.alnevel.library.grade.widget.fill;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.AppPrefs;
import app.util.AppUtils;
import app.util.SpUtils;
import app.util.ViewUtils2;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.entity.keyboard.PairsCommentMapper;
import com.alnevel.library.grade.widget.ScoreLayout;

import java.util.ArrayList;

import grade.render.DrawableItemDecoration;

import user.UserManager;

import adapter.RecyclerAdapterBuilder;

import holder.ViewHolder;

import model.ScoreEvent;

import grade.read.callback.ScoreInputCallback;

/**
 * 横向填空键盘
 */

public class FillLandKeyboardLayout extends ScoreLayout {
    @BindDimen(R.dimen.dp_60)
    int dimenDp60;

    @BindView(R.id.fill_score_land_root_view)
    LinearLayout landRootView;
    @BindView(R.id.land_keyboard_root_view)
    LinearLayout fractionRootView;
    @BindView(R.id.fill_land_recycler_view)
    RecyclerView fractionView;
    @BindView(R.id.fill_score_land_score)
    ImageView showHideImg;

    private ScoreInputCallback keyboardAction;
    private RecyclerAdapterBuilder<ScoreEvent> adapter;

    public FillLandKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static because it touches only the holder and the item. The issues icon shows only for item
     * type 0, and the text is always the item's content.
     */
    private static void convertItem(ViewHolder holder, int position, ScoreEvent item) {
        ImageView view = holder.getView(R.id.fill_score_land_fraction_issues);
        view.setVisibility(item.getItemType() == 0 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.fill_score_land_recycler_text, item.content);
    }

    private void onItemClick(View view, int position, ScoreEvent item) {
        if (keyboardAction == null)
            return;
        // Type -11 entries are score values, and any other type opens the question sheet. A -11
        // entry with empty content matches neither branch and does nothing. For example, type -11
        // with "" is ignored, while type -11 with "5" sends "5" to setScoreText.
        if (!TextUtils.isEmpty(item.content) || item.getItemType() != -11) {
            if (item.getItemType() != -11) {
                keyboardAction.onQuestionSheetClick();
            } else {
                keyboardAction.setScoreText(item.content);
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        fractionView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        fractionView.setLayoutManager(linearLayoutManager);
        DrawableItemDecoration itemDecoration = new DrawableItemDecoration(new ColorDrawable(AppUtils.getColor(R.color.colorWhite)));
        fractionView.addItemDecoration(itemDecoration);
        adapter = (RecyclerAdapterBuilder<ScoreEvent>) new RecyclerAdapterBuilder<ScoreEvent>()
                .setLayoutId(R.layout.grade_item_fill_score_land_recycler)
                .setConvert((viewHolder, i, item) -> convertItem(viewHolder, i, item))
                .setOnItemClick((view, i, item) -> onItemClick(view, i, item));
        fractionView.setAdapter(adapter);
        // Starts the toggle icon in step with the panel: a gone panel shows the "show" icon, and
        // any other state shows the "hide" icon.
        if (fractionRootView.getVisibility() == View.GONE) {
            showHideImg.setImageResource(R.drawable.fill_score_land_score_show);
        } else {
            showHideImg.setImageResource(R.drawable.fill_score_land_score_hide);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_layout_fill_land_keyboard;
    }

    /**
     * Replaces the list with entries parsed from keyboard. An extra first entry is added only when
     * the call is not switching question and either mixing is off or UserManager is not enabled.
     * For example, a fresh question with mixing on and the user enabled gets no extra entry.
     */
    public void loadKeyboard(String keyboard, boolean isSwitchQuestion) {
        adapter.clear();
        ArrayList<ScoreEvent> fillScoreItems = PairsCommentMapper.parseKeyboard(keyboard);
        if (!isSwitchQuestion && (!AppPrefs.INSTANCE.isMixing() || !UserManager.isEnabled()))
            fillScoreItems.add(0, new ScoreEvent(0, "", 0, 0));
        adapter.setData(fillScoreItems);
    }

    /**
     * fill_land_cancel is bound here but matches no branch below, so a cancel tap only passes the
     * null check.
     */
    @OnClick({R.id.fill_score_land_score, R.id.fill_score_land_all_true, R.id.fill_score_land_all_false, R.id.fill_score_land_right, R.id.fill_score_land_wrong, R.id.fill_land_cancel})
    public void onViewClicked(View view) {
        if (keyboardAction == null)
            return;
        if (view.getId() == R.id.fill_score_land_all_true) {
            keyboardAction.markAll(true);
        } else if (view.getId() == R.id.fill_score_land_all_false) {
            keyboardAction.markAll(false);
        } else if (view.getId() == R.id.fill_score_land_right) {
            keyboardAction.onCorrectClick();
        } else if (view.getId() == R.id.fill_score_land_wrong) {
            keyboardAction.onWrongClick();
        } else if (view.getId() == R.id.fill_score_land_score) {
            // A VISIBLE panel collapses. Any other state, including INVISIBLE, expands.
            if (fractionRootView.getVisibility() == View.VISIBLE) {
                ViewUtils2.collapse(fractionRootView);
                showHideImg.setImageResource(R.drawable.fill_score_land_score_show);
            } else {
                ViewUtils2.expand(fractionRootView);
                showHideImg.setImageResource(R.drawable.fill_score_land_score_hide);
            }
            // Visibility is read again after expand or collapse returns. The saved flag and
            // setScoreEnabled therefore both follow whatever state ViewUtils2 has left the panel
            // in.
            SpUtils.putBoolean("isShowFillLine", fractionRootView.getVisibility() == View.VISIBLE);
            keyboardAction.setScoreEnabled(fractionRootView.getVisibility() == View.VISIBLE);
        }
    }

    /**
     * Pushes the current panel state out without toggling it. It calls keyboardAction without the
     * null check the click handlers use, so the callback must be set first.
     */
    public void syncFractionState() {
        SpUtils.putBoolean("isShowFillLine", fractionRootView.getVisibility() == View.VISIBLE);
        keyboardAction.setScoreEnabled(fractionRootView.getVisibility() == View.VISIBLE);
    }

    public void setOnFillKeyboardAction(ScoreInputCallback keyboardAction) {
        this.keyboardAction = keyboardAction;
    }
}
