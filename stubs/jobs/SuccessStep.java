// Stand-in for a task library's continuation run on a successful result.
package jobs;

public interface SuccessStep {
    Job then(Object result);
}
