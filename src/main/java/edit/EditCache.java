package edit;

import java.util.ArrayList;

import app.annotation.Annotation;

/**
 * The edits of one answer image, in the order they were made.
 */
public class EditCache {
    private ArrayList<Annotation> items = new ArrayList<>();

    public ArrayList<Annotation> getItems() {
        return items;
    }

    public void setItems(ArrayList<Annotation> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }
}
