package app.support;

/**
 * 吐司样式: shown at the bottom, 200 px above the edge.
 */
public class ListConfig {
    public int getGravity() {
        return 80;
    }

    public int getYOffset() {
        return 200;
    }
}
