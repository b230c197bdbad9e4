/*
 * Unchecked error with a fixed English message, raised to refuse a download on a non-Wi-Fi
 * connection.
 */
package app.exception;

/**
 * 下载时仅允许在Wifi环境下
 */
public class WifiOnlyException extends AppRuntimeException {

    public WifiOnlyException() {
        super("Only allows downloading this task on the wifi network type");
    }


}
