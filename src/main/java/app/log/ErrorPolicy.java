/*
 * Two policies a Logger returns per key: discard or recover.
 */
package app.log;

public enum ErrorPolicy {
    OnErrorDiscard,
    OnErrorRecover
}
