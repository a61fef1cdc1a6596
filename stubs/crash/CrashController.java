// Stand-in for a crash reporter's controller: crashes of this session, cached and sent reports.
package crash;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import jobs.Job;

import workers.SerialWorker;

import wrappers.TaskStep;

public class CrashController {
    public final Workers workers = new Workers();
    public final ReportSender reportSender = new ReportSender(this);
    public final Job unsentReports = new Job();
    public final List<String> session = new CopyOnWriteArrayList<>();
    public final List<String> reports = new CopyOnWriteArrayList<>();
    public final List<String> sent = new CopyOnWriteArrayList<>();

    /** Finalizes the crashes recorded in this session into cached reports. */
    public static void prepare(CrashController controller) {
        controller.reports.addAll(controller.session);
        controller.session.clear();
    }

    public static final class Workers {
        public final SerialWorker common = new SerialWorker("common");
    }

    public static final class ReportSender {
        private final CrashController owner;

        ReportSender(CrashController owner) {
            this.owner = owner;
        }

        /** Queues on worker the sending of the cached reports, only sessionId's when it is set. */
        public Job send(SerialWorker worker, String sessionId) {
            TaskStep step = new TaskStep(0, () -> {
                for (String report : owner.reports) {
                    if (sessionId == null || report.startsWith(sessionId)) {
                        owner.sent.add(report);
                        owner.reports.remove(report);
                    }
                }
                return null;
            });
            synchronized (worker.lock) {
                return worker.tail = worker.tail.chain(worker.executor, step);
            }
        }
    }
}
