/*
 * Read-only Jackson model: ParentName fills a private field that only the getter exposes, and a
 * missing property leaves it null.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.draravel.guidanz.ui.common.IModelDataOM;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One level above an engine-setting feature, shown as the path to it: the parent's name.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FeatureHeirarchy implements IModelDataOM {

    @JsonProperty("ParentName")
    private String parentName;

    public String getParentName() {
        return parentName;
    }
}
