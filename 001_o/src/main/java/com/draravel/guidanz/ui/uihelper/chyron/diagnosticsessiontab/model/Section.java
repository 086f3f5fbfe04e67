/*
 * Jackson fills each field from its capitalised key. The three flags are primitives, so a missing
 * IsEnable, IsSelected or IsViewed key leaves them false, while missing strings stay null.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One section of a fault solution's verification, repair validation or components step: its name and action, its repair-time entry, whether it is enabled, picked and viewed, and its contents.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Section implements IModelDataOM {

    @JsonProperty("SectionName")
    private String sectionName;

    @JsonProperty("ActionType")
    private String actionType;

    @JsonProperty("SRTNumber")
    private String srtNumber;

    @JsonProperty("SRTTitle")
    private String srtTitle;

    @JsonProperty("IsEnable")
    private boolean isEnable;

    @JsonProperty("IsSelected")
    private boolean isSelected;

    @JsonProperty("IsViewed")
    private boolean isViewed;

    /**
     * This array has no initial value, so a reply without SectionContent leaves it null;
     * getSectionContent returns the array itself, not a copy.
     */
    @JsonProperty("SectionContent")
    private SectionContent[] sectionContent;

    public String getSectionName() {
        return sectionName;
    }

    public String getActionType() {
        return actionType;
    }

    public String getSrtNumber() {
        return srtNumber;
    }

    public String getSrtTitle() {
        return srtTitle;
    }

    public boolean getIsEnable() {
        return isEnable;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public boolean getIsViewed() {
        return isViewed;
    }

    public SectionContent[] getSectionContent() {
        return sectionContent;
    }
}
