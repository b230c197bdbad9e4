package album;

/**
 * The look the album is set up with. AlbumConfig holds it; nothing reads it yet.
 */
public interface StyleConfig {
}
