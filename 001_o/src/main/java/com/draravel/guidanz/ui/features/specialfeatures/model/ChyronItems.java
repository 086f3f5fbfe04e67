/*
 * Describes the chyron part of a feature screen as bound from JSON: two flags, an optional
 * pre-test condition string and an optional array of ControlInfo buttons. Each flag travels beside
 * the value it refers to. Nothing here checks that a flag agrees with the value's presence, so
 * readers must check the flag and test the value for null themselves.
 */
package com.draravel.guidanz.ui.features.specialfeatures.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import com.draravel.guidanz.ui.common.IModelDataOM;

/**
 * With NON_NULL, serialization leaves out preTestCondition and chyronButtons while they are null.
 * The two primitive booleans cannot be null, so they are always written, as false when never set.
 * The property order fixes the key sequence of the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "HasPreTestCondition",
        "PreTestCondition",
        "HasChyronButtons",
        "ChyronButtons"
})
public class ChyronItems implements IModelDataOM {

    // Has pretest condition

    private boolean hasPreTestCondition;

    // Pre test condition
    private String preTestCondition;

    // Has ChyronButtons
    private boolean hasChyronButtons;

    //control info array
    private ControlInfo[] chyronButtons;

    //getter setter for hasPreTestCondition
    @JsonProperty("HasPreTestCondition")
    public boolean gethasPreTestCondition() {
        // The getter's name does not follow the bean pattern, so its explicit @JsonProperty is
        // what ties it to the HasPreTestCondition key. Removing the annotation would change how
        // Jackson finds this property.
        return this.hasPreTestCondition;
    }

    @JsonProperty("HasPreTestCondition")
    public void setHasPreTestCondition(boolean hasPreTestCondition) {
        this.hasPreTestCondition = hasPreTestCondition;
    }


    //getter setter for preTestCondition
    @JsonProperty("PreTestCondition")
    public String getPreTestCondition() {
        return this.preTestCondition;
    }

    @JsonProperty("PreTestCondition")
    public void setPreTestCondition(String preTestCondition) {
        this.preTestCondition = preTestCondition;
    }

    //getter setter for hasChyronButtons
    @JsonProperty("HasChyronButtons")
    public boolean getHasChyronButtons() {
        return this.hasChyronButtons;
    }

    @JsonProperty("HasChyronButtons")
    public void setHasChyronButtons(boolean hasChyronButtons) {
        this.hasChyronButtons = hasChyronButtons;
    }

    //getter setter for chyronButtons
    @JsonProperty("ChyronButtons")
    public ControlInfo[] getChyronButtons() {
        return this.chyronButtons;
    }

    @JsonProperty("ChyronButtons")
    public void setChyronButtons(ControlInfo[] chyronButtons) {
        this.chyronButtons = chyronButtons;
    }
}
