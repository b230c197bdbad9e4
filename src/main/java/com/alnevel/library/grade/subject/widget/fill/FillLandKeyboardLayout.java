/*
 * Shows a landscape marking keyboard: a vertical list of score entries plus buttons to mark all
 * correct, mark all wrong, make a single right or wrong mark, toggle the score panel and cancel.
 * initView builds the list and its adapter. loadKeyboard then fills the list from a title string.
 * Taps on rows or buttons go to the HeaderView set through setOnFillKeyboardAction, and every tap
 * is ignored until that receiver is set. Toggling the score panel also stores the panel's new
 * visibility under the isShowFillLine preference.
 */
package com.alnevel.library.grade.subject.widget.fill;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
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
import user.UserManager;
import app.util.AppUtils;
import app.util.SpUtils;
import app.util.ViewUtils2;
import qd.HeaderView;

public class FillLandKeyboardLayout extends ScoreLayout {
    @BindView(R.id.fill_score_land_root_view)
    LinearLayout landRootView;
    @BindView(R.id.land_keyboard_root_view)
    LinearLayout fractionRootView;
    @BindView(R.id.fill_land_recycler_view)
    RecyclerView fractionView;
    @BindView(R.id.fill_score_land_score)
    ImageView showHideImg;

    @BindDimen(R.dimen.dp_60)
    int dimenDp60;
    /**
     * Created in initView. loadKeyboard uses it without a null check, so loadKeyboard must not run
     * before initView has run.
     */
    private RecyclerAdapterBuilder<ScoreItem> adapter;

    /**
     * Receives every tap. It is null until setOnFillKeyboardAction is called, and while it is null
     * both click handlers return without doing anything.
     */
    private HeaderView keyboardAction;

    public FillLandKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Binds one row. The fill_score_land_fraction_issues view is visible only for items whose type
     * is 0 and is gone for every other type. The row text is the item's text as it is.
     */
    private static void convertItem(ViewHolder holder, int position, ScoreItem scoreItem) {
        holder.getView(R.id.fill_score_land_fraction_issues).setVisibility(scoreItem.getItemType() == 0 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.fill_score_land_recycler_text, scoreItem.text);
    }


    /**
     * A type -11 item with empty text is skipped. Any other type calls showUnknown whatever its
     * text, and a type -11 item with text sends that text to setScoreText.
     */
    private void onItemClick(View view, int position, ScoreItem scoreItem) {
        if (keyboardAction == null) {
            return;
        }
        // Items of type -11 carry a score value
        if (!TextUtils.isEmpty(scoreItem.text) || scoreItem.getItemType() != -11) {
            if (scoreItem.getItemType() != -11) {
                keyboardAction.showUnknown();
            } else {
                keyboardAction.setScoreText(scoreItem.text);
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Adapter changes do not alter the list's own bounds, so the RecyclerView can skip
        // measuring itself when rows change.
        fractionView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fractionView.setLayoutManager(layoutManager);

        // Rows are decorated with a plain white ColorDrawable.
        DrawableItemDecoration decoration = new DrawableItemDecoration(new ColorDrawable(AppUtils.getColor(R.color.colorWhite)));
        fractionView.addItemDecoration(decoration);

        adapter = new RecyclerAdapterBuilder<ScoreItem>()
                .setLayoutId(R.layout.subject_grade_item_fill_score_land_recycler)
                .setOnBind((holder, position, scoreItem) -> convertItem(holder, position, scoreItem))
                .setOnItemClick((view, position, scoreItem) -> onItemClick(view, position, scoreItem));

        fractionView.setAdapter(adapter);

        // The icon shows the action a tap would take: the show image while the panel is GONE, and
        // the hide image for any other visibility.
        if (fractionRootView.getVisibility() == View.GONE) {
            showHideImg.setImageResource(R.drawable.fill_score_land_score_show);
        } else {
            showHideImg.setImageResource(R.drawable.fill_score_land_score_hide);
        }
    }

    /**
     * Replaces all rows with the ones parsed from title. An empty-text entry goes in at index 0
     * unless hidden is true or both isMixing and isRestricted are true. For example, hidden false
     * with mixing true and restricted true adds no entry, while hidden false with mixing false
     * always adds it.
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
        return R.layout.subject_grade_layout_fill_land_keyboard;
    }

    @OnClick({R.id.fill_score_land_all_true, R.id.fill_score_land_all_false, R.id.fill_score_land_right, R.id.fill_score_land_wrong,
            R.id.fill_score_land_score, R.id.fill_land_cancel})
    public void onViewClicked(View view) {
        if (keyboardAction == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.fill_score_land_all_true) {
            keyboardAction.setAllCorrect(true);
        } else if (viewId == R.id.fill_score_land_all_false) {
            keyboardAction.setAllCorrect(false);
        } else if (viewId == R.id.fill_score_land_right) {
            keyboardAction.onRightMarked();
        } else if (viewId == R.id.fill_score_land_wrong) {
            keyboardAction.onWrongMarked();
        } else if (viewId == R.id.fill_score_land_score) {
            // Flips the panel and its icon first. The preference write, setHeaderChecked and
            // clearHeader that follow all read the visibility after the flip.
            if (fractionRootView.getVisibility() == View.VISIBLE) {
                ViewUtils2.hide(fractionRootView);
                showHideImg.setImageResource(R.drawable.fill_score_land_score_show);
            } else {
                ViewUtils2.show(fractionRootView);
                showHideImg.setImageResource(R.drawable.fill_score_land_score_hide);
            }
            SpUtils.putBoolean("isShowFillLine", fractionRootView.getVisibility() == View.VISIBLE);
            keyboardAction.setHeaderChecked(fractionRootView.getVisibility() == View.VISIBLE);
            keyboardAction.clearHeader();
        } else if (viewId == R.id.fill_land_cancel) {
            keyboardAction.clearHeader();
        }
    }

    public void setOnFillKeyboardAction(HeaderView action) {
        keyboardAction = action;
    }

}
