package edit;

/**
 * Told of a tap on the answer image while no step score is being placed.
 */
public interface EditOperationListener {

    /** The default does nothing. */
    default void onImageClick() {
    }
}
