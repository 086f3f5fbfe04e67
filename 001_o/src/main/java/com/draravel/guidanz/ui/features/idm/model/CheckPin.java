/*
 * Carries the PIN-rule check result, which Jackson reads from the IsValid, ErrorTitle and
 * ErrorMessage fields.
 */
package com.draravel.guidanz.ui.features.idm.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The reply to checking a new PIN against the PIN rules: whether it is valid, and
 * the error to show when it is not.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CheckPin implements IModelDataOM {

    /**
     * False when the reply lacks IsValid, so a missing flag reads as an invalid PIN.
     */
    @JsonProperty("IsValid")
    private boolean isValid;
    @JsonProperty("ErrorTitle")
    private String errorTitle;
    @JsonProperty("ErrorMessage")
    private String errorMessage;

    public boolean getIsValid() {
        return isValid;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
