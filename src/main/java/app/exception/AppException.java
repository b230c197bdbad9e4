/*
 * Checked exception that carries only a message, so callers must declare or catch it.
 */
package app.exception;

public class AppException extends Exception {

    public AppException(String message) {
        super(message);
    }

}
