package com.instabug.library;

/**
 * Told how the SDK's reporting screens were dismissed and which kind of report was open.
 */
public interface OnSdkDismissCallback {

    void call(DismissType dismissType, ReportType reportType);

    enum DismissType {
        SUBMIT,
        CANCEL,
        ADD_ATTACHMENT
    }

    enum ReportType {
        BUG,
        FEEDBACK,
        QUESTION,
        OTHER
    }
}
