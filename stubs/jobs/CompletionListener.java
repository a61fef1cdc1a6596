// Stand-in for a task library's completion listener.
package jobs;

public interface CompletionListener {
    void onComplete(Job job);
}
