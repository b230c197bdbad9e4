/*
 * Defines a fixed set of five option constants, each with an index and active and visible flags;
 * VALUES lists them in index order, so VALUES[i].index equals i.
 */
package app.model;

public class Option {
    public static final Option OPTION_A = new Option(0, true, false);
    @Deprecated
    public static final Option OPTION_B_DEPRECATED = new Option(1, true, true);
    public static final Option OPTION_C = new Option(2, false, false);
    public static final Option OPTION_D = new Option(3, true, false);
    public static final Option OPTION_E = new Option(4, true, false);

    /**
     * OPTION_C is the only inactive entry and OPTION_B_DEPRECATED the only visible one.
     */
    public static final Option VALUES[] = {
            OPTION_A, OPTION_B_DEPRECATED, OPTION_C, OPTION_D, OPTION_E
    };

    public final int index;
    public final boolean active;
    public final boolean visible;

    protected Option(int index, boolean active, boolean visible) {
        this.index = index;
        this.active = active;
        this.visible = visible;
    }
}
