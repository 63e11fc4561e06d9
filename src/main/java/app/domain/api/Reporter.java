package app.domain.api;

/**
 * What AppConstants.createReporter gives: the app's event reporter.
 */
public interface Reporter {
}
