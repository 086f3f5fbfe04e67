/*
 * Carries the state of one test: its id, its status text, a list of ControlInfo updates and an
 * optional key-cycle flag, all mapped to and from JSON.
 */
package com.draravel.guidanz.ui.features.diagnostictests.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Updates",
        "TestId",
        "TestStatus",
        "HasKeyCycle"
})
public class GetTestState implements IModelDataOM {

    // Defaults to an empty list, so a response without Updates still yields a list that can be
    // iterated.
    @JsonProperty("Updates")
    private List<ControlInfo> updates = new ArrayList<>();
    @JsonProperty("TestId")
    private String testId = "";
    @JsonProperty("TestStatus")
    private String testStatus = "";
    // A Boolean so that it can be absent: it stays null until HasKeyCycle arrives or
    // setHasKeyCycle runs, and NON_NULL leaves it out while it is null.
    @JsonProperty("HasKeyCycle")
    private Boolean hasKeyCycle;

    @JsonProperty("Updates")
    public List<ControlInfo> getUpdates() {
        return updates;
    }

    @JsonProperty("Updates")
    public void setUpdates(List<ControlInfo> updates) {
        this.updates = updates;
    }

    @JsonProperty("TestId")
    public String getTestId() {
        return testId;
    }

    @JsonProperty("TestId")
    public void setTestId(String testId) {
        this.testId = testId;
    }

    @JsonProperty("TestStatus")
    public String getTestStatus() {
        return testStatus;
    }

    @JsonProperty("TestStatus")
    public void setTestStatus(String testStatus) {
        this.testStatus = testStatus;
    }

    // Unboxes the Boolean, so it throws NullPointerException when no value was ever set; call it
    // only after HasKeyCycle is known.
    @JsonIgnore
    public boolean getHasKeyCycle() {
        return hasKeyCycle;
    }

    @JsonProperty("HasKeyCycle")
    public void setHasKeyCycle(boolean hasKeyCycle) {
        this.hasKeyCycle = hasKeyCycle;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
