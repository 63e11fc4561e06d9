package app.feature.report.impl;

import app.domain.api.Reporter;

/**
 * The app's reporter.
 */
public class DefaultReporter implements Reporter {
}
