package com.draravel.guidanz.ui.common;

/**
 * Common interface for API callback after successful or failure PIC API processing.
 */

public interface IPICCallback<T> {

    void onPICExecutionSucceeded(T modelDataOM);
    /**
     * Receives the same model type as the success callback.
     */
    void onMLSAuthorizationRequired(T modelDataOM);

    void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e);
}
