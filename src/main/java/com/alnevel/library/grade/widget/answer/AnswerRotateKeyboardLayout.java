/*
 * A ScoreLayout that shows a vertical list of ScoreEvent entries parsed from text and forwards
 * taps to a ToolbarCallback. initViews builds the adapter and sets up the RecyclerView.
 * setFractionItems then replaces the list contents, and in some cases it puts a type-101 entry
 * first. bindItem shows an item's text or the port_fraction_issues view, depending on the item
 * type. Taps do nothing until a callback is set. onItemSwitchChanged hides the layout when line is
 * 5 and otherwise shows it only in portrait.
 */
package com.alnevel.library.grade.widget.answer;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.entity.keyboard.PairsCommentMapper;
import com.alnevel.library.grade.widget.ScoreLayout;

import java.util.List;

import app.grade.ui.OnSwitchChangedListener;
import app.shared.AppPrefs;
import app.util.AppUtils;
import app.util.ViewUtils2;

import grade.read.callback.ToolbarCallback;

import user.UserManager;

import adapter.RecyclerAdapterBuilder;

import holder.ViewHolder;

import model.ScoreEvent;

/**
 * 答案旋转键盘
 */
public class AnswerRotateKeyboardLayout extends ScoreLayout implements OnSwitchChangedListener {

    @BindView(R.id.port_fraction_view_rotate)
    RecyclerView portFractionView;
    @BindView(R.id.port_fraction_rotate)
    LinearLayout fractionRotate;

    @BindColor(R.color.transparent)
    int colorTransparent;
    @BindColor(R.color.colorGreen)
    int colorGreen;

    private RecyclerAdapterBuilder<ScoreEvent> adapter;
    /**
     * 字体变大
     */
    private float textSize = 18;
    /**
     * 记录键盘反馈
     */
    private ToolbarCallback keyboardAction;

    public AnswerRotateKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_layout_answer_rotate_keyboard;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // setFractionItems dereferences adapter, so it must not be called before initViews has
        // run.
        adapter = new RecyclerAdapterBuilder<ScoreEvent>()
                .setLayoutId(R.layout.grade_item_answer_score_port_bottom_recycler)
                .onBind(this::bindItem).onItemClick(this::onItemClicked);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(new ColorDrawable(AppUtils.getColor(R.color.grade_color_keyboard_divider)));
        portFractionView.addItemDecoration(decoration);
        portFractionView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list's size does not depend on its items, so the RecyclerView can skip relayout of
        // itself when items change.
        portFractionView.setHasFixedSize(true);
        portFractionView.setAdapter(adapter);

    }

    /**
     * Same effect as setOnAnswerRotateKeyboardAction: both write the single keyboardAction field,
     * and the last call wins.
     */
    public void setKeyboardAction(ToolbarCallback keyboardAction) {
        setOnAnswerRotateKeyboardAction(keyboardAction);
    }

    public void setFractionItems(String text, boolean isAllView) {
        // Clearing first makes each call replace the list rather than append to it.
        adapter.clearItems();
        List<ScoreEvent> list = PairsCommentMapper.parse(text);
        // 竖屏下在列表首位插入类型为 101 的条目
        if (!isAllView && !AppUtils.isLandscape(getContext()) &&
                !(AppPrefs.INSTANCE.isMixing() && UserManager.isEnabled()))
            list.add(0, new ScoreEvent(0, "", 101, 0));
        adapter.addItems(list);
    }

    @OnClick(R.id.port_fraction_rotate)
    public void onClicked(View view) {
        // With no callback, all button clicks are ignored.
        if (null == keyboardAction) return;
        int id = view.getId();
        // Only the rotate container is handled, and its click clears everything through
        // onClearAll.
        if (id == R.id.port_fraction_rotate) {
            keyboardAction.onClearAll();
        }
    }

    /**
     * 设置答案面板旋转键盘事件监听
     */
    public void setOnAnswerRotateKeyboardAction(ToolbarCallback action) {
        keyboardAction = action;
    }

    private void bindItem(ViewHolder holder, int position, ScoreEvent item) {
        TextView textView = holder.getView(R.id.answer_score_bottom_recycler_text);
        // The background, text and size are reset on every bind because the list reuses holders.
        textView.setBackgroundColor(colorTransparent);
        // Type-101 items hide the text and show the issues view instead; every other type does the
        // opposite.
        textView.setVisibility(item.getItemType() == 101 ? View.GONE : View.VISIBLE);
        textView.setText(item.text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        holder.findView(R.id.port_fraction_issues).setVisibility(item.getItemType() == 101 ?
                View.VISIBLE : View.GONE);
    }

    private void onItemClicked(View view, int position, ScoreEvent item) {
        // An item with empty text is dropped only when its type is -11. A type-101 item also has
        // empty text but passes this check and reaches the branch below.
        if ((null == keyboardAction) || (TextUtils.isEmpty(item.text) && -11 == item.getItemType()))
            return;
        if (item.getItemType() == 101) {
            keyboardAction.onPartialScoreClick();
            return;
        }
        // Any other item sends its text to showWarning.
        keyboardAction.showWarning(item.text);
    }

    @Override
    public void onItemSwitchChanged(int type, int line, boolean enable, boolean pairs, boolean rotate,
                                    boolean objective, boolean subjective, boolean comment, boolean bigger) {
        // When line is 5 the layout is hidden in any orientation. Otherwise it is visible in
        // portrait and gone in landscape, whatever the other flags are.
        if (line == 5) {
            ViewUtils2.hide(this);
            return;
        }
        setVisibility(AppUtils.isLandscape(getContext()) ? View.GONE : View.VISIBLE);
    }

}
