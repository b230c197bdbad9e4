/*
 * Shows the portrait fill-in scoring keyboard: a horizontal strip of score entries, each an eighth
 * of the screen wide, plus buttons to mark all, mark right or wrong, and expand or collapse the
 * strip. Taps go to the ScoreInputCallback set through setOnFillKeyboardAction and are ignored
 * while none is set. initViews creates the adapter that loadKeyboard fills from a keyboard string.
 * Expanding or collapsing reports two tracking events. Unlike the landscape keyboard, it saves
 * nothing and does not call setScoreEnabled.
 */
package com.alnevel.library.grade.widget.fill;

import app.support.TrackingUtils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.AppPrefs;
import app.shared.EventTracker;
import app.shared.TrackEvent;
import app.util.AppUtils;
import app.screen.ScreenUtils;
import app.util.ViewUtils2;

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
 * 竖向填空键盘
 */

public class FillPortKeyboardLayout extends ScoreLayout {
    @BindView(R.id.fill_bottom_root_view)
    LinearLayout bottomRootView;
    @BindView(R.id.fill_bottom_recycler_root_view)
    LinearLayout fractionRootView;
    @BindView(R.id.fill_bottom_recycler)
    RecyclerView fractionView;
    @BindView(R.id.fill_score_bottom_score)
    ImageView showHideImg;
    /**
     * Bound for the cancel button, which onViewClicked lists but handles with no branch of its
     * own.
     */
    @BindView(R.id.fill_bottom_cancel)
    View cancelView;

    private ScoreInputCallback keyboardAction;
    private RecyclerAdapterBuilder<ScoreEvent> adapter;

    public FillPortKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets each item's width to an eighth of the screen width using integer division, so about
     * eight entries fit across. For example, a 1080-pixel screen gives 135-pixel items. The params
     * are changed in place and then set back so the item is laid out again.
     */
    private void convertItem(ViewHolder holder, int position, ScoreEvent item) {
        ImageView view = holder.getView(R.id.fill_score_bottom_fraction_issues);
        view.setVisibility(item.getItemType() == 0 ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(fractionView.getContext()) / 8;
        holder.itemView.setLayoutParams(layoutParams);
        holder.setText(R.id.fill_score_bottom_recycler_text, item.content);
    }

    private void onItemClick(View view, int position, ScoreEvent item) {
        if (keyboardAction == null)
            return;
        // Unlike the landscape version, there is no empty-content check: a type -11 entry always
        // sends its content to setScoreText, even when that content is empty.
        if (item.getItemType() != -11) {
            keyboardAction.onQuestionSheetClick();
        } else {
            keyboardAction.setScoreText(item.content);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        fractionView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation pairs with the screen-width-based item widths set in convertItem.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        fractionView.setLayoutManager(linearLayoutManager);
        DrawableItemDecoration itemDecoration = new DrawableItemDecoration(new ColorDrawable(AppUtils.getColor(R.color.colorWhite)));
        fractionView.addItemDecoration(itemDecoration);
        adapter = (RecyclerAdapterBuilder<ScoreEvent>) new RecyclerAdapterBuilder<ScoreEvent>()
                .setLayoutId(R.layout.grade_item_fill_score_bottom_recycler)
                .setConvert((viewHolder, i, item) -> convertItem(viewHolder, i, item))
                .setOnItemClick((view, i, item) -> onItemClick(view, i, item));
        fractionView.setAdapter(adapter);
        // The icon follows the strip's starting visibility: a gone strip shows the "show" icon,
        // and any other state shows "hide".
        if (fractionRootView.getVisibility() == View.GONE) {
            showHideImg.setImageResource(R.drawable.fill_score_port_score_show);
        } else {
            showHideImg.setImageResource(R.drawable.fill_score_port_score_hide);
        }
    }

    /**
     * Follows the same rule as the landscape keyboard. An extra first entry is added unless the
     * call is switching question, or mixing and UserManager are both enabled.
     */
    public void loadKeyboard(String keyboard, boolean isSwitchQuestion) {
        adapter.clear();
        ArrayList<ScoreEvent> fillScoreItems = PairsCommentMapper.parseKeyboard(keyboard);
        if (!isSwitchQuestion && (!AppPrefs.INSTANCE.isMixing() || !UserManager.isEnabled()))
            fillScoreItems.add(0, new ScoreEvent(0, "", 0, 0));
        adapter.setData(fillScoreItems);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_layout_fill_port_keyboard;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @OnClick({R.id.fill_bottom_cancel, R.id.fill_score_bottom_score, R.id.fill_score_bottom_all_true, R.id.fill_score_bottom_all_false, R.id.fill_score_bottom_right, R.id.fill_score_bottom_wrong})
    public void onViewClicked(View view) {
        if (keyboardAction == null)
            return;
        if (view.getId() == R.id.fill_score_bottom_all_true) {
            keyboardAction.markAll(true);
        } else if (view.getId() == R.id.fill_score_bottom_all_false) {
            keyboardAction.markAll(false);
        } else if (view.getId() == R.id.fill_score_bottom_right) {
            keyboardAction.onCorrectClick();
        } else if (view.getId() == R.id.fill_score_bottom_wrong) {
            keyboardAction.onWrongClick();
        } else if (view.getId() == R.id.fill_score_bottom_score) {
            // Both tracking events fire on every toggle, in either direction, before the strip
            // changes.
            EventTracker.report(TrackEvent.READ_FILL_EXPAND_KEYBOARD.getCode(), null);
            TrackingUtils.onEventWithTopic(getContext().getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/数字打分栏");
            // A GONE strip expands and any other state collapses. This is the reverse test of the
            // landscape keyboard, so an INVISIBLE strip collapses here but expands there.
            if (fractionRootView.getVisibility() == View.GONE) {
                ViewUtils2.expand(fractionRootView);
                showHideImg.setImageResource(R.drawable.fill_score_port_score_hide);
            } else {
                ViewUtils2.collapse(fractionRootView);
                showHideImg.setImageResource(R.drawable.fill_score_port_score_show);
            }
        }
    }

    /**
     * Replacing the callback redirects all later taps, and passing null makes every tap a no-op.
     */
    public void setOnFillKeyboardAction(ScoreInputCallback keyboardAction) {
        this.keyboardAction = keyboardAction;
    }
}
