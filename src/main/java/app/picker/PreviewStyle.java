package app.picker;

/**
 * The look of the album's preview screen, as AlbumConfig gives it.
 */
public interface PreviewStyle {
}
