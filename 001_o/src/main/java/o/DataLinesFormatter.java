/*
 * Turns an action type's data lines into newline-separated key-value text.
 */
package o;

import com.draravel.guidanz.ui.features.diagnosticsession.model.ActionTypeList;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;

public class DataLinesFormatter {
    public static String formatDataLines(ActionTypeList actionType){
        StringBuilder dataLinesFormat = new StringBuilder();
        // A null list yields an empty string; otherwise each line ends with a newline, e.g. keys A
        // and B with values 1 and 2 give "A: 1\nB: 2\n".
        if(actionType.getDataLines() == null){
            return dataLinesFormat.toString();
        }
        for (DataLine dataLines : actionType.getDataLines()) {
            dataLinesFormat.append(dataLines.getKey());
            dataLinesFormat.append(": ");
            dataLinesFormat.append(dataLines.getValue());
            dataLinesFormat.append("\n");
        }
        return dataLinesFormat.toString();
    }
}
