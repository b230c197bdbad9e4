/*
 * Edits the score keys of one keyboard that BasketCache returns for the "KeyboardKey" extra. Keys
 * already flagged as selected seed the `selected` list. A tap in the upper grid flips a key's flag
 * and adds it to or removes it from that list, so the lower grid follows tap order. The reverse
 * button reverses that list in place. Save copies both switches and the list into the keyboard,
 * stores it through BasketCache.saveKeyboard and finishes. With no keyboard or no keys the page
 * shows the empty state and the buttons do nothing.
 */
package com.alnevel.library.grade.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.db.entity.KeyboardEntity;
import com.alnevel.library.db.entity.KeyboardScoreEntity;
import com.alnevel.library.grade.R;
import com.rm.rmswitch.RMSwitch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapter.RecyclerAdapterBuilder;
import app.util.AppUtils;
import cache.BasketCache;
import holder.ViewHolder;
import mvp.BasePresenter;

/**
 * 打分栏设置: the score keys of one keyboard (extra "KeyboardKey": a topic or marking group id). The
 * upper list toggles which keys the score pad shows, the lower one shows the chosen keys in their
 * order; the switches set reversed order and half points. Save stores the keyboard and returns OK.
 */
public class ScoreKeyboardActivity extends BaseMvpActivity {
    RMSwitch mSwitchReverse;
    RMSwitch mSwitchJoin;
    RecyclerView scoreRecyclerView;
    RecyclerView selectRecyclerView;
    AppCompatButton againReverse;
    AppCompatButton againSave;
    LinearLayout joinRootView;

    /**
     * The keyboard being edited; it stays null when no keyboard was found, and onViewClicked then
     * returns at once.
     */
    private KeyboardEntity keyboard;
    private RecyclerAdapterBuilder<KeyboardScoreEntity> scoreAdapter;
    private RecyclerAdapterBuilder<KeyboardScoreEntity> selectAdapter;
    /**
     * The chosen keys in the order the lower grid shows. This list is handed to the lower adapter
     * as its data, so each change is followed by notifyDataSetChanged.
     */
    private final List<KeyboardScoreEntity> selected = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.grade_activity_score_keyboard;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // A missing extras bundle, or a key the cache does not know, gives null here and leads to
        // the empty state below.
        keyboard = extras == null ? null : BasketCache.getKeyboard(extras.getString("KeyboardKey"));
        // An empty key list is treated like a missing keyboard, and the adapters are then never
        // created.
        if (keyboard == null || AppUtils.isListEmpty(keyboard.getScoreList())) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        mSwitchReverse.setChecked(keyboard.getHasReverse());
        mSwitchJoin.setChecked(keyboard.getHasDecimal());
        // At the start, `selected` follows the order of the score list, keeping only the keys
        // whose flag is set.
        for (KeyboardScoreEntity key : keyboard.getScoreList()) {
            if (key.isSelect()) selected.add(key);
        }
        scoreAdapter = keyList(scoreRecyclerView, keyboard.getScoreList());
        // Only the upper grid reacts to taps; the lower grid only displays.
        scoreAdapter.onItemClick((view, position, item) -> toggle(item));
        selectAdapter = keyList(selectRecyclerView, selected);
    }

    private RecyclerAdapterBuilder<KeyboardScoreEntity> keyList(RecyclerView recyclerView, List<KeyboardScoreEntity> keys) {
        RecyclerAdapterBuilder<KeyboardScoreEntity> adapter = new RecyclerAdapterBuilder<>();
        // Both grids lay out six keys per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        adapter.setRecyclerView(recyclerView);
        adapter.setLayoutRes(R.layout.grade_item_fill_score_bottom_recycler);
        adapter.onBind((holder, position, item) -> bindKey(holder, item));
        adapter.setData(keys);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    private void bindKey(ViewHolder holder, KeyboardScoreEntity item) {
        // Each key is highlighted from its flag. A key stays in `selected` only while its flag is
        // set, so every key in the lower grid shows as selected.
        holder.itemView.setSelected(item.isSelect());
        holder.setText(R.id.fill_score_bottom_recycler_text, item.getScore());
    }

    private void toggle(KeyboardScoreEntity key) {
        // The flag is flipped first and the list is then kept in step with it. Example: with keys
        // 1, 2 and 3 and only 2 selected, tapping 3 gives [2, 3], and tapping 2 then gives [3].
        key.setSelect(!key.isSelect());
        if (key.isSelect()) selected.add(key);
        else selected.remove(key);
        // Both grids are redrawn: the upper one for the changed highlight, the lower one for the
        // changed list.
        scoreAdapter.notifyDataSetChanged();
        selectAdapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        // When initCreate found no keyboard, selectAdapter was never created either, so the method
        // stops here.
        if (keyboard == null) return;
        int id = view.getId();
        if (id == R.id.btn_keyboard_again_reverse) {
            // Reverses the chosen keys in place; for example [2, 3, 5] becomes [5, 3, 2]. The
            // reverse switch is a separate setting that is only read on save.
            Collections.reverse(selected);
            selectAdapter.notifyDataSetChanged();
        } else if (id == R.id.btn_keyboard_save) {
            keyboard.setHasReverse(mSwitchReverse.isChecked());
            keyboard.setHasDecimal(mSwitchJoin.isChecked());
            // A new list is passed, so the keyboard does not hold the same list object this screen
            // keeps changing.
            keyboard.setSelectList(new ArrayList<>(selected));
            BasketCache.saveKeyboard(keyboard);
            // RESULT_OK is set only here after saving. Leaving the screen any other way keeps the
            // Activity default of RESULT_CANCELED.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
