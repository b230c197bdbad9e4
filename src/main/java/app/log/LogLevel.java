/*
 * Log severities in order from debug to error, plus none.
 */
package app.log;

public enum LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
