/*
 * Anchoring choices: center, bottom, a view, image viewer or a given position.
 */
package popup.model;

public enum AnchorType {
    Center,
    Bottom,
    AttachView,
    ImageViewer,

    /**
     * 直接指定位置
     */
    Position;
}
