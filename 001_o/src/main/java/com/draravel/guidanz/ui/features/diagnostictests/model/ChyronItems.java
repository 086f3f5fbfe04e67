/*
 * Carries a pre-test condition text and an optional post-test warning, each with a flag telling
 * whether it is present, plus a list of ControlInfo buttons, mapped to and from JSON by Jackson
 * under the capitalised key names. Each field has a default, so a JSON object without a key leaves
 * that default in place. NON_NULL inclusion drops only null values: the two flags, the empty
 * string and the empty list are always written, while PostTestWarning is left out until it is set.
 */
package com.draravel.guidanz.ui.features.diagnostictests.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "HasPreTestCondition",
        "PreTestCondition",
        "HasPostTestWarning",
        "PostTestWarning",
        "ChyronButtons"
})
public class ChyronItems implements IModelDataOM {

    // Each Has flag is kept apart from its value, and no setter here changes a flag when its value
    // changes, so callers must keep each pair in step.
    @JsonProperty("HasPreTestCondition")
    private boolean hasPreTestCondition = false;
    @JsonProperty("PreTestCondition")
    private String preTestCondition = "";
    @JsonProperty("HasPostTestWarning")
    private boolean hasPostTestWarning = false;
    @JsonProperty("PostTestWarning")
    private PostTestWarning postTestWarning = null;
    @JsonProperty("ChyronButtons")
    private List<ControlInfo> chyronButtons = new ArrayList<>();

    @JsonProperty("HasPreTestCondition")
    public boolean getHasPreTestCondition() {
        return hasPreTestCondition;
    }

    @JsonProperty("HasPreTestCondition")
    public void setHasPreTestCondition(boolean hasPreTestCondition) {
        this.hasPreTestCondition = hasPreTestCondition;
    }

    @JsonProperty("PreTestCondition")
    public String getPreTestCondition() {
        return preTestCondition;
    }

    @JsonProperty("PreTestCondition")
    public void setPreTestCondition(String preTestCondition) {
        this.preTestCondition = preTestCondition;
    }

    @JsonProperty("HasPostTestWarning")
    public boolean getHasPostTestWarning() {
        return hasPostTestWarning;
    }

    @JsonProperty("HasPostTestWarning")
    public void setHasPostTestWarning(boolean hasPostTestWarning) {
        this.hasPostTestWarning = hasPostTestWarning;
    }

    @JsonProperty("PostTestWarning")
    public PostTestWarning getPostTestWarning() {
        return postTestWarning;
    }

    @JsonProperty("PostTestWarning")
    public void setPostTestWarning(PostTestWarning postTestWarning) {
        this.postTestWarning = postTestWarning;
    }

    // Returns the same field as getHasPreTestCondition, and both accessors carry the same JSON
    // name.
    @JsonProperty("HasPreTestCondition")
    public boolean isHasPreTestCondition() {
        return hasPreTestCondition;
    }

    @JsonProperty("HasPostTestWarning")
    public boolean isHasPostTestWarning() {
        return hasPostTestWarning;
    }

    // Returns the live list, so adding to it changes this object.
    @JsonProperty("ChyronButtons")
    public List<ControlInfo> getChyronButtons() {
        return chyronButtons;
    }

    @JsonProperty("ChyronButtons")
    public void setChyronButtons(List<ControlInfo> chyronButtons) {
        this.chyronButtons = chyronButtons;
    }

    // Adds nothing to Object.toString, so the text is the class name and hash code, not any field
    // value.
    @Override
    public String toString() {
        return super.toString();
    }
}
