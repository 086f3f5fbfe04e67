/*
 * View for a loading list of diagnostic sessions, with callbacks for removing, selecting and
 * changing items and requesting item details, all identified by string ids.
 */
package common;

import com.draravel.guidanz.ui.features.diagnosticsession.model.DiagnosticSessionListDataOM;

public interface DiagnosticSessionListView extends LoadingView<DiagnosticSessionListDataOM>
{
    void onItemRemoved(String dmGroupId);
    
    void onItemSelected(String karamel);
    
    void onItemChanged(String previousDMGroupId, String currentDMGroupId);
    
    void onItemDetailsSelected(String currentDMGroupId, String cabala, String prodnum, String recCustomerId);
}
