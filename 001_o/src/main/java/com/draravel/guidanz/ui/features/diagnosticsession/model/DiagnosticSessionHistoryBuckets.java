/*
 * Represents one bucket of a session history: a bucket name and the action entries recorded under
 * it. toString prints a header with the captured-on label and the bucket name, then a separator,
 * then the first entry's user id, then each entry's own text. sortTheList is a separate helper
 * that reorders a list it is given so that entries with equal user ids sit together. It works on
 * its argument and returns a new list, leaving the stored field untouched.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.model;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.IModelDataOM;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder(value = {"BucketName", "ActionTypeList"})
public class DiagnosticSessionHistoryBuckets implements IModelDataOM {

    @JsonProperty("BucketName")
    private String bucketName;
    @JsonProperty("ActionTypeList")
    private List<ActionTypeList> actionTypeList = null;

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }


    public List<ActionTypeList> getActionTypeList() {
        return actionTypeList;
    }

    public List<ActionTypeList> sortTheList(List<ActionTypeList> actionTypeList) {
        //***Groups the events that share a user id together
        if(actionTypeList == null) return null;
        // Keeps user ids in order of first appearance and keeps the original order inside each
        // group. For example, ids [A, B, A, C, B] at positions 0 to 4 give [A0, A2, B1, B4, C3].
        // The added flags mark later entries already pulled forward, so the outer loop skips them.
        // Every entry must have a non-null user id, and the input list is not modified.
        List<ActionTypeList> itemlist = new ArrayList<>();
        boolean[] added = new boolean[actionTypeList.size()];
        for (int i = 0; i < actionTypeList.size(); i++) {
            if (added[i]) continue;
            itemlist.add(actionTypeList.get(i));
            for (int j = i + 1; j < actionTypeList.size(); j++) {
                if (!added[j] && actionTypeList.get(j).getUserId().equals(actionTypeList.get(i).getUserId())) {
                    itemlist.add(actionTypeList.get(j));
                    added[j] = true;
                }
            }
        }
        return itemlist;
    }

    public void setActionTypeList(List<ActionTypeList> actionTypeList) {
        this.actionTypeList = actionTypeList;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("\n");
        stringBuilder.append(StringProvider.getString(R.string.str_d17_captured_on));
        stringBuilder.append(" ");
        stringBuilder.append(getBucketName());
        stringBuilder.append("\n");

        stringBuilder.append(Constant.SEPARATOR);
        stringBuilder.append("\n");
        // Only the first entry's user id is printed, so one id heads the bucket even if later
        // entries carry others. The list must be non-null at this point.
        if (!getActionTypeList().isEmpty()) {
            stringBuilder.append(StringProvider.getString(R.string.str_t1_user_id));
            stringBuilder.append(": ");
            stringBuilder.append(getActionTypeList().get(0).getUserId());
        }
        for (ActionTypeList od : getActionTypeList()) {
            stringBuilder.append(od.toString());
        }
        return stringBuilder.toString();

    }

}
