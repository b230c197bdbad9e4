package item;

/**
 * One choice of a tag list (a class to look at, ...): the name shown, the value it stands for (an
 * id) and whether it is the chosen one.
 */
public class SelectTagItem {

    private final String name;
    private final String value;
    private boolean selected;

    public SelectTagItem(String name, String value, boolean selected) {
        this.name = name;
        this.value = value;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
