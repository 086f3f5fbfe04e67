/*
 * Turns an action type list's data lines into one text block with a "key: value" line per entry,
 * and exposes a static session history field through getmodel.
 */
package com.draravel.guidanz.ui.features.diagnosticsession.view;

import com.draravel.guidanz.ui.features.diagnosticsession.model.ActionTypeList;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionHistory;

/**
 * Provides the data lines of an action type list as display text.
 */
public class DS7ExpandableListDataPump {
    private static DiagnosticSessionHistory diagnosticSessionHistoryDataOM;


    /**
     * Appends key, ": ", value and a newline for each data line, so ("Speed","10") then
     * ("Mode","A") gives "Speed: 10\nMode: A\n"; a null list, like an empty one, returns "".
     */
    public static String getActionTypeListData(ActionTypeList actionTypeList) {
        String actionTypeListDatas = "";
        if (actionTypeList.getDataLines() == null) {
            return "";
        }

        for (DataLine actionTypeListEach : actionTypeList.getDataLines()){
            actionTypeListDatas = actionTypeListDatas + actionTypeListEach.getKey()+": "
                    + actionTypeListEach.getValue()+"\n";
        }
        return actionTypeListDatas;
    }

    public static DiagnosticSessionHistory getmodel() {
        return diagnosticSessionHistoryDataOM;
    }

}
