package table;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.bridge.R;

import java.util.List;

/**
 * The rows of a wide table (table_recyclerview_wide_item): the title, then the cells in the row's
 * horizontal scroll view, which is tagged with the table's list so that scrolling one row scrolls
 * them all (see AnimateScrollView). Rows shorter than columnCount are filled with "- -".
 */
public class TopicTypeAdapterData extends RecyclerView.Adapter<TopicTypeAdapterData.RowHolder> {

    private static final String EMPTY_CELL = "- -";

    private List<TableRow> rows;
    private final RecyclerView recyclerView;
    private final int columnCount;

    public TopicTypeAdapterData(List<TableRow> rows, RecyclerView recyclerView, int columnCount) {
        this.rows = rows;
        this.recyclerView = recyclerView;
        this.columnCount = columnCount;
    }

    public List<TableRow> getRows() {
        return rows;
    }

    /** Shows these rows instead; the caller notifies the list (or its header wrapper). */
    public void setDatas(List<TableRow> rows) {
        this.rows = rows;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_recyclerview_wide_item, parent, false);
        View scrollView = itemView.findViewById(R.id.animateScrollView);
        if (scrollView != null) {
            scrollView.setTag(recyclerView);
        }
        return new RowHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        TableRow row = rows.get(position);
        holder.title.setText(row.getTitle());
        holder.cellRoot.removeAllViews();
        int count = Math.max(columnCount, row.getCells().size());
        for (int i = 0; i < count; i++) {
            View cell = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.table_recyclerview_wide_table, holder.cellRoot, false);
            TextView content = cell.findViewById(R.id.wide_content);
            content.setText(i < row.getCells().size() ? row.getCells().get(i) : EMPTY_CELL);
            holder.cellRoot.addView(cell);
        }
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final LinearLayout cellRoot;

        RowHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.home_tab_header_text);
            cellRoot = itemView.findViewById(R.id.tab_root);
        }
    }
}
