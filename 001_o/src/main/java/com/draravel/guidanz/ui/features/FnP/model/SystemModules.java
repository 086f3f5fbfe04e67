/*
 * Groups one module's id, name, link data and list of ModuleChanges for JSON mapping through
 * Jackson. toString prints only the module changes and leaves out the id, the name and the link.
 */
package com.draravel.guidanz.ui.features.FnP.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ModuleID",
        "ModuleName",
        "LinkData",
        "ModuleChanges"
})

public class SystemModules implements IModelDataOM {

    @JsonProperty("ModuleID")
    private String moduleID;

    @JsonProperty("ModuleName")
    private String moduleName;

    @JsonProperty("LinkData")
    private LinkData linkData;

    // Not pre-created, so it is null when the JSON has no ModuleChanges key, and callers must
    // check before iterating.
    @JsonProperty("ModuleChanges")
    private List<ModuleChanges> moduleChanges;

    @JsonProperty("ModuleID")
    public String getModuleID() {
        return moduleID;
    }

    @JsonProperty("ModuleID")
    public void setModuleID(String moduleID) {
        this.moduleID = moduleID;
    }

    @JsonProperty("ModuleName")
    public String getModuleName() {
        return moduleName;
    }

    @JsonProperty("ModuleName")
    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    @JsonProperty("LinkData")
    public LinkData getLinkData() {
        return linkData;
    }

    @JsonProperty("LinkData")
    public void setLinkData(LinkData linkData) {
        this.linkData = linkData;
    }

    @JsonProperty("ModuleChanges")
    public List<ModuleChanges> getModuleChanges() {
        return moduleChanges;
    }

    @JsonProperty("ModuleChanges")
    public void setModuleChanges(List<ModuleChanges> moduleChanges) {
        this.moduleChanges = moduleChanges;
    }

    @Override
    public String toString() {
        StringBuilder sb;
        sb = new StringBuilder();

        if (moduleChanges != null && moduleChanges.size() > 0) {
            // One leading newline comes first, then each change's text followed by its own
            // newline. For a change holding only one parameter P, the result is "\n" + "\nP\n" +
            // "\n", which gives blank lines around P.
            sb.append("\n");

            //Module Changes
            for (ModuleChanges changes : this.getModuleChanges()) {
                sb.append(changes.toString() + "\n");
            }

        }

        // Gives an empty string when the list is null or empty.
        return sb.toString();

    }


}
