/*
 * Wraps one ReportInfo, which is set once in the constructor and never replaced.
 */
package app.module.report.model;

import app.listing.ReportInfo;

/**
 * A row of the user's reports.
 */
public class ReportData {
    private final ReportInfo reportInfo;

    public ReportData(ReportInfo reportInfo) {
        this.reportInfo = reportInfo;
    }

    public ReportInfo getReportInfo() {
        return reportInfo;
    }
}
