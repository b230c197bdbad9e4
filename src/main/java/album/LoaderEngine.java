package album;

/**
 * The media loader the album is set up with. AlbumConfig holds it; nothing reads it yet.
 */
public interface LoaderEngine {
}
