/*
 * Sink for log lines that also picks an error policy per key.
 */
package app.log;

public interface Logger {

    void log(LogLevel level, String tag, int line, String function, String text);

    ErrorPolicy getErrorPolicy(String key);

    ErrorPolicy getFallbackPolicy(String key);
}
