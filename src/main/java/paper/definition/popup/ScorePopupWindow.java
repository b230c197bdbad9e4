/*
 * Shows a full-screen, semi-transparent popup holding a RecyclerView list and a confirm button,
 * all wired to an ItemBinder. Rows are rendered by a RecyclerAdapterBuilder whose renderer passes
 * each row to the binder's bind. A tap on the root calls onStart and the confirm button calls
 * onFinish. updateData refills the adapter and, when the caller says the popup is not showing,
 * opens it below an anchor with its height cut to the room under it. The second constructor adapts
 * a PopupItemBinder to ItemBinder.
 */
package paper.definition.popup;

import paper.scoreSetting.ItemBinder;
import paper.scoreSetting.PopupItemBinder;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomRecyclerView;

import java.util.List;

import app.util.AppUtils;

import app.screen.ScreenUtils;

import adapter.RecyclerAdapterBuilder;

import holder.ViewHolder;

public class ScorePopupWindow<T> extends PopupWindow {
    /**
     * Set while the constructor builds the content view, so updateData and onItemSelected find it
     * non-null.
     */
    private RecyclerAdapterBuilder<T> adapter;
    private List<T> items;

    public ScorePopupWindow(Context context, int bindId, ItemBinder<T> binder) {
        super(context);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        // Clipping is off so the popup may extend past the screen edge; its MATCH_PARENT height is
        // replaced when the popup is shown.
        setClippingEnabled(false);
        setBackgroundDrawable(AppUtils.getDrawable(R.color.transparent50_blank));
        //内容布局
        setContentView(createContentView(context, bindId, binder));
    }

    /**
     * For a host that binds the rows through PopupItemBinder; the popup's start callback has
     * nothing to do for it.
     */
    public ScorePopupWindow(Context context, int bindId, PopupItemBinder<T> binder) {
        this(context, bindId, new ItemBinder<T>() {
            @Override
            public boolean isEnabled() {
                return binder.isEnabled();
            }

            @Override
            public void onStart() {
            }

            @Override
            public void bind(ViewHolder helper, int position, T response) {
                binder.bindPopupItem(helper, position, response);
            }

            @Override
            public void onFinish() {
                binder.onFinish();
            }
        });
    }

    // Limits the popup height to the space below the anchor before showing it
    private void showDropDown(View anchor) {
        // On API 24 and up, a height that is not WRAP_CONTENT is fitted. With a 2000 px screen and
        // a 100 px anchor whose top is at 300, the room is 1600; MATCH_PARENT (-1) is not
        // positive, so the height becomes 1600.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) && getHeight() != ViewGroup.LayoutParams.WRAP_CONTENT) {
            int screenHeight = ScreenUtils.getScreenHeight(anchor.getContext());
            int[] loca = new int[2];
            anchor.getLocationOnScreen(loca);
            int availableHeight = screenHeight - loca[1] - anchor.getHeight();
            // A positive height that already fits is kept as is.
            if (getHeight() > 0 && getHeight() < availableHeight) {
            } else {
                setHeight(availableHeight);
            }
            super.showAsDropDown(anchor);
        } else {
            // Older versions always take the height from the display height minus the bottom of
            // the anchor's visible rectangle.
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
            super.showAsDropDown(anchor);
        }
    }

    private View createContentView(Context context, int bindId, ItemBinder<T> holder) {
        View view = LayoutInflater.from(context).inflate(R.layout.definition_base_popup, null, false);
        view.findViewById(R.id.root_base_popup).setOnClickListener(v -> onRootClick(holder, v));
        CustomRecyclerView recyclerView = view.findViewById(R.id.recycler_view_base_popup);
        AppCompatButton button = view.findViewById(R.id.btn_base_popup_confirm);
        button.setOnClickListener(v -> onConfirmClick(holder, v));
        // An enabled binder hides the confirm button; a disabled one shows it.
        button.setVisibility(holder.isEnabled() ? View.GONE : View.VISIBLE);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL));
        recyclerView.setAdapter(adapter = (RecyclerAdapterBuilder<T>) new RecyclerAdapterBuilder<T>()
                .bindRecyclerView(recyclerView)
                .setLayoutId(bindId)
                .setItemRenderer((holder1, position, item) -> onItemSelected(holder, holder1, position, item)));
        return view;
    }

    /**
     * The clicked view is not used; only the binder callback runs.
     */
    private static void onRootClick(ItemBinder holder, View view) {
        holder.onStart();
    }

    private static void onConfirmClick(ItemBinder holder, View view) {
        holder.onFinish();
    }

    private void onItemSelected(ItemBinder binder, ViewHolder holder, int position, Object object) {
        // Binds nothing when the adapter holds no data; the binder shows the row and sets its click.
        if (AppUtils.isListEmpty(adapter.getData())) return;
        binder.bind(holder, position, object);
    }

    public void updateData(List<T> data, View anchor, boolean isShowing) {
        // An empty list returns early, so the adapter keeps its old rows and the popup is not
        // shown.
        if (data.isEmpty()) return;
        this.items = data;
        if (adapter != null) {
            // Clearing before adding replaces the rows instead of appending to them.
            adapter.clearData();
            adapter.addData(data);
        }
        if (!isShowing) showDropDown(anchor);
    }
}
