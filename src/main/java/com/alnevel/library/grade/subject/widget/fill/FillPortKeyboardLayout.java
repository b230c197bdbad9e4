/*
 * Shows a portrait marking keyboard: a horizontal strip of score entries, each one eighth of the
 * screen wide, plus buttons to mark all correct, mark all wrong, make a single right or wrong
 * mark, toggle the strip and cancel. initView sets up the strip and its adapter, and loadKeyboard
 * fills the strip from a title string. Taps go to the HeaderView given to setOnFillKeyboardAction,
 * and every tap is ignored while none is set. Expanding or collapsing the strip reports two
 * tracking events and does not touch the header.
 */
package com.alnevel.library.grade.subject.widget.fill;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.keyboard.KeyboardScoreUtils;
import com.alnevel.library.grade.subject.widget.ScoreLayout;

import java.util.ArrayList;

import adapter.RecyclerAdapterBuilder;
import model.ScoreItem;
import holder.ViewHolder;
import grade.render.DrawableItemDecoration;
import app.shared.AppPrefs;
import app.shared.EventTracker;
import app.shared.TrackEvent;
import app.support.TrackingUtils;
import user.UserManager;
import app.util.AppUtils;
import app.screen.ScreenUtils;
import app.util.ViewUtils2;
import qd.HeaderView;

public class FillPortKeyboardLayout extends ScoreLayout {
    @BindView(R.id.fill_bottom_root_view)
    LinearLayout bottomRootView;
    @BindView(R.id.fill_bottom_recycler_root_view)
    LinearLayout fractionRootView;
    @BindView(R.id.fill_bottom_recycler)
    RecyclerView fractionView;
    @BindView(R.id.fill_bottom_cancel)
    View cancelView;
    @BindView(R.id.fill_score_bottom_score)
    ImageView showHideImg;

    private HeaderView keyboardAction;
    /**
     * Built in initView. loadKeyboard uses it without a null check, so it must not run earlier.
     */
    private RecyclerAdapterBuilder<ScoreItem> adapter;

    public FillPortKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The width is set on every bind so each item follows the current screen width. A screen 1080
     * px wide gives 1080 / 8 = 135 px per item, and the integer division drops any remainder. The
     * issues view is visible only for item type 0.
     */
    private void convertItem(ViewHolder holder, int position, ScoreItem scoreItem) {
        holder.getView(R.id.fill_score_bottom_fraction_issues).setVisibility(scoreItem.getItemType() == 0 ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(fractionView.getContext()) / 8;
        holder.itemView.setLayoutParams(layoutParams);
        holder.setText(R.id.fill_score_bottom_recycler_text, scoreItem.text);
    }

    /**
     * A type -11 item sends its text to setScoreText as it is, even when that text is empty. Every
     * other type calls showUnknown.
     */
    private void onItemClick(View view, int position, ScoreItem scoreItem) {
        if (keyboardAction == null) {
            return;
        }
        // Items of type -11 carry a score value
        if (scoreItem.getItemType() != -11) {
            keyboardAction.showUnknown();
        } else {
            keyboardAction.setScoreText(scoreItem.text);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Adapter changes do not alter the strip's own size, so the RecyclerView can skip
        // measuring itself on updates.
        fractionView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fractionView.setLayoutManager(layoutManager);

        DrawableItemDecoration decoration = new DrawableItemDecoration(new ColorDrawable(AppUtils.getColor(R.color.colorWhite)));
        fractionView.addItemDecoration(decoration);

        adapter = new RecyclerAdapterBuilder<ScoreItem>()
                .setLayoutId(R.layout.subject_grade_item_fill_score_bottom_recycler)
                .setOnBind((holder, position, scoreItem) -> convertItem(holder, position, scoreItem))
                .setOnItemClick((view, position, scoreItem) -> onItemClick(view, position, scoreItem));

        fractionView.setAdapter(adapter);

        // The initial icon names the next action: the show image while the strip is GONE, and the
        // hide image when it is visible or invisible.
        if (fractionRootView.getVisibility() == View.GONE) {
            showHideImg.setImageResource(R.drawable.fill_score_port_score_show);
        } else {
            showHideImg.setImageResource(R.drawable.fill_score_port_score_hide);
        }
    }

    /**
     * Clears the strip and refills it from title. The empty-text entry at index 0 is added only
     * when hidden is false and isMixing and isRestricted are not both true. So hidden set to true
     * always leaves just the parsed items.
     */
    public void loadKeyboard(String title, boolean hidden) {
        adapter.clearData();
        ArrayList<ScoreItem> list = KeyboardScoreUtils.parseScoreItems(title);
        if ((!hidden) && (!AppPrefs.INSTANCE.isMixing() || !UserManager.isRestricted())) {
            list.add(0, new ScoreItem(0, "", 0, 0));
        }
        adapter.addData(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subject_grade_layout_fill_port_keyboard;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @OnClick({R.id.fill_score_bottom_all_true, R.id.fill_score_bottom_all_false, R.id.fill_score_bottom_right, R.id.fill_score_bottom_wrong,
            R.id.fill_score_bottom_score, R.id.fill_bottom_cancel})
    public void onViewClicked(View view) {
        if (keyboardAction == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.fill_score_bottom_all_true) {
            keyboardAction.setAllCorrect(true);
        } else if (id == R.id.fill_score_bottom_all_false) {
            keyboardAction.setAllCorrect(false);
        } else if (id == R.id.fill_score_bottom_right) {
            keyboardAction.onRightMarked();
        } else if (id == R.id.fill_score_bottom_wrong) {
            keyboardAction.onWrongMarked();
        } else if (id == R.id.fill_score_bottom_score) {
            // Both trackers are notified on every toggle before the visibility changes, so
            // expanding and collapsing report the same events.
            EventTracker.report(TrackEvent.READ_FILL_EXPAND_KEYBOARD.getCode(), null);
            TrackingUtils.onEventWithTopic(getContext().getApplicationContext(), TrackingUtils.MarkingEvents.page, "阅卷/数字打分栏");
            // Only GONE counts as collapsed here, and any other visibility takes the hide branch.
            if (fractionRootView.getVisibility() == View.GONE) {
                ViewUtils2.show(fractionRootView);
                showHideImg.setImageResource(R.drawable.fill_score_port_score_hide);
            } else {
                ViewUtils2.hide(fractionRootView);
                showHideImg.setImageResource(R.drawable.fill_score_port_score_show);
            }
        } else if (id == R.id.fill_bottom_cancel) {
            keyboardAction.clearHeader();
        }
    }

    public void setOnFillKeyboardAction(HeaderView action) {
        keyboardAction = action;
    }

}
