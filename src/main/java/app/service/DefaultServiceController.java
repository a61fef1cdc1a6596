package app.service;

/**
 * The ServiceController the graph registers.
 */
public final class DefaultServiceController implements ServiceController {
}
