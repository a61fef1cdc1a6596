/*
 * Maps a gRPC failure to an IllegalStateException that keeps the original error as its cause; the
 * status code picks a short fixed message.
 */
package app.network;

import io.grpc.Status;

/**
 * Turns a failed remote call into an exception whose message can be shown to the user.
 */
public final class ErrorMapper {
    public RuntimeException map(Throwable error) {
        // A throwable with no gRPC status yields code UNKNOWN, as for a JSONException from
        // RemoteSource.callList, so it takes the default branch.
        Status status = Status.fromThrowable(error);
        String message;
        switch (status.getCode()) {
            case UNAVAILABLE:
            case DEADLINE_EXCEEDED:
                message = "Server unreachable";
                break;
            case UNAUTHENTICATED:
            case PERMISSION_DENIED:
                message = "Access denied";
                break;
            case NOT_FOUND:
                message = "Not found";
                break;
            default:
                message = status.getDescription() != null ? status.getDescription() : String.valueOf(error.getMessage());
        }
        return new IllegalStateException(message, error);
    }
}
