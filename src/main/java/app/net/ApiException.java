/*
 * Unchecked exception that carries a server response code next to its message, readable through
 * getCode.
 */
package app.net;

public class ApiException extends RuntimeException {
    private String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
