/*
 * Unchecked exception that carries only a message; subclasses such as the Wi-Fi one supply fixed
 * text.
 */
package app.exception;

public class AppRuntimeException extends RuntimeException {

    public AppRuntimeException(String message) {
        super(message);
    }

}
