/*
 * Adds no members; implementers supply the same six EditImageCallback methods.
 */
package ui.image.listener;

public interface ExtendedEditImageCallback extends EditImageCallback {
}
