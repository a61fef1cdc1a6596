// Stand-in for a stream's listener: keeps what it was started with and whether it may send.
package channels;

import calls.Metadata;
import calls.Status;

public class Transport {
    public Status status;
    public Headers headers;
    public Metadata metadata;
    public boolean ready;

    public void start(Status status, Headers headers, Metadata metadata) {
        this.status = status;
        this.headers = headers;
        this.metadata = metadata;
    }

    public void onReady() {
        ready = true;
    }
}
