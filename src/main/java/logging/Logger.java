package logging;

import android.util.Log;

/**
 * Writes messages to android.util.Log when their level is at or above the logger's level.
 */
public final class Logger {

    public static final Logger instance = new Logger("FirebaseCrashlytics");

    public final String tag;
    public volatile LogLevel level = LogLevel.INFO;

    public Logger(String tag) {
        this.tag = tag;
    }

    /** priority is an android.util.Log priority such as Log.ERROR (6). */
    public boolean isLoggable(int priority) {
        LogLevel asked = priority >= Log.ERROR ? LogLevel.ERROR
                : priority >= Log.INFO ? LogLevel.INFO : LogLevel.DEBUG;
        return asked.compareTo(level) >= 0;
    }

    public void log(String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public void logError(String message, Throwable error) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, message, error);
        }
    }
}
