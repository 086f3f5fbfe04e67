/*
 * Top-level folder model that holds a sort-order code and the list of work orders, which Jackson
 * binds to JSON. toString builds a plain-text summary: the sort order label, four fixed section
 * headings with descriptions from string resources, and then each work order's own toString.
 */
package com.draravel.guidanz.ui.features.eventfolder.model;

import com.draravel.guidanz.R;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SortOrder",
        "WorkOrders"
})
public class EventFolder implements IModelDataOM {

    // The sort order is stored as a string code, not a number, and toString recognizes only 0, 1
    // and 2.
    @JsonProperty("SortOrder")
    private String sortOrder;
    @JsonProperty("WorkOrders")
    private List<WorkOrder> workOrders;

    // These defaults keep toString working on a new instance, because the switch needs a non-null
    // code and the loop needs a non-null list.
    public EventFolder() {

        sortOrder = "";
        workOrders = new ArrayList<WorkOrder>();

    }

    /**
     * @return The sortOrder
     */
    @JsonProperty("SortOrder")
    public String getSortOrder() {
        return sortOrder;
    }

    /**
     * @param sortOrder The SortOrder
     */
    @JsonProperty("SortOrder")
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * @return The workOrders
     */
    @JsonProperty("WorkOrders")
    public List<WorkOrder> getWorkOrders() {
        return workOrders;
    }

    /**
     * @param workOrders The WorkOrders
     */
    @JsonProperty("WorkOrders")
    public void setWorkOrders(List<WorkOrder> workOrders) {
        this.workOrders = workOrders;
    }

    @Override
    public String toString() {
        StringBuilder workOrdersFolderBuilder = new StringBuilder();

        workOrdersFolderBuilder.append("\n" + StringProvider.getString(R.string.str_d1_sort_order_colon) + " ");
        // Code 0 maps to the newest-first label, 1 to the VIN label and 2 to the oldest-first
        // label. Any other code leaves nothing after the colon. A null code throws
        // NullPointerException, because switching on a String calls hashCode.
        switch (getSortOrder()) {
            case "0":
                workOrdersFolderBuilder.append(StringProvider.getString(R.string.str_d1_sort_order_newest_first));
                break;
            case "1":
                workOrdersFolderBuilder.append(StringProvider.getString(R.string.str_d1_sort_order_vin));
                break;
            case "2":
                workOrdersFolderBuilder.append(StringProvider.getString(R.string.str_d1_sort_order_oldest_first));
                break;
        }
        // These four heading-and-description blocks do not depend on the folder's data and are
        // printed even when there are no work orders.
        workOrdersFolderBuilder.append("\n\n\n" + StringProvider.getString(R.string.str_d1_images_title) + "\n" +
                StringProvider.getString(R.string.str_d1_images_description) + "\n");
        workOrdersFolderBuilder.append("\n\n" + StringProvider.getString(R.string.str_v4a_template) + "\n" +
                StringProvider.getString(R.string.str_d1_templates_description) + "\n");
        workOrdersFolderBuilder.append("\n\n" + StringProvider.getString(R.string.str_ds4f_diagnostic_session) + "\n" +
                StringProvider.getString(R.string.str_d1_diagnostic_session_description) + "\n");
        workOrdersFolderBuilder.append("\n\n" + StringProvider.getString(R.string.str_eaton_sar_title) + "\n" +
                StringProvider.getString(R.string.str_eaton_sar_subtitle) + "\n");
        workOrdersFolderBuilder.append("\n\n");
        // Each work order is followed by two newlines, so an empty list ends the text right after
        // the fixed sections.
        for (WorkOrder workOrder : getWorkOrders()) {
            workOrdersFolderBuilder.append(workOrder.toString() + "\n\n");
        }

        return workOrdersFolderBuilder.toString();
    }

}
