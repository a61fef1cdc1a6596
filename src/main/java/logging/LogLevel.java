/*
 * Four log levels, ordered from DEBUG through INFO and ERROR to NONE.
 */
package logging;

public enum LogLevel {
    DEBUG,
    INFO,
    ERROR,
    NONE
}
