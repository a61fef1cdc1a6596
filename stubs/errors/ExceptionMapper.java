// Stand-in for the play-services mapper from a status to an API exception; calls only require one.
package errors;

public final class ExceptionMapper {
}
