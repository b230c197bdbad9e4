package table;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a wide table: the title in the fixed first column, then one text per column.
 */
public class TableRow {

    private final String title;
    private final List<String> cells;

    public TableRow(String title, List<String> cells) {
        this.title = title;
        this.cells = cells == null ? new ArrayList<>() : cells;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getCells() {
        return cells;
    }
}
