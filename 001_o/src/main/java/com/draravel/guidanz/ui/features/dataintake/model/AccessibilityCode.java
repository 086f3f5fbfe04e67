/*
 * Wraps a list of selectable accessibility codes read from the "Codes" JSON key, and renders them
 * as text under a localized title. The list starts empty, so rendering an object built without
 * JSON prints only the title.
 */
package com.draravel.guidanz.ui.features.dataintake.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;
import o.SelectionItem;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("Codes")
public class AccessibilityCode implements IModelDataOM {

    @JsonProperty("Codes")
    private List<SelectionItem> codes = new ArrayList<SelectionItem>();

    @JsonProperty("Codes")
    public List<SelectionItem> getCodes() {
        return codes;
    }

    @JsonProperty("Codes")
    public void setCodes(List<SelectionItem> codes) {
        this.codes = codes;
    }

    /**
     * The output is the title, a blank line, then one line per code in list order; with two codes
     * it is "Title\n\ncode1\ncode2\n".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(StringProvider.getString(R.string.str_b28_service_accessibility_code_title) + "\n" + "\n");

        for (SelectionItem accessibilityCode : getCodes() ) {
            sb.append(accessibilityCode.toString()  + "\n");
        }

        return sb.toString();
    }
}
