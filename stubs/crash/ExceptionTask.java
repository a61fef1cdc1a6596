// Stand-in for a crash reporter's uncaught-exception task: records the crash, then fetches settings.
package crash;

import app.settings.SettingsProvider;

import java.util.concurrent.Callable;

public final class ExceptionTask implements Callable<Object> {
    private final CrashController controller;
    private final long timestamp;
    private final Throwable throwable;
    private final Thread thread;
    private final SettingsProvider settings;

    public ExceptionTask(CrashController controller, long timestamp, Throwable throwable, Thread thread, SettingsProvider settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        controller.session.add(thread.getName() + " " + timestamp + ": " + throwable);
        return settings.getSettings();
    }
}
