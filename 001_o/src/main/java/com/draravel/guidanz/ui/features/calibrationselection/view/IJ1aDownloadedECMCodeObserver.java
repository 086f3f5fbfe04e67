/*
 * Observer for the downloaded ECM code list: it receives LoadDownloadedCalFiles data through
 * IDataObserver, plus callbacks for item clicks, checks, notes, navigation and J10 or J1c data.
 */
package com.draravel.guidanz.ui.features.calibrationselection.view;

import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.calibrationselection.model.LoadDownloadedCalFiles;

public interface IJ1aDownloadedECMCodeObserver extends IDataObserver<LoadDownloadedCalFiles> {
    void onItemClickListener(String ecmCode, String id, String filePath, int source);

    void transitionToActivity();

    void onCheckListener(String EcmCode);

    void onDataAvailableForJ10(String importNote, IModelDataOM dataOM);

    public void handleNotesView(int position);

    /**
     * Carries the note text together with the ECM code it belongs to.
     */
    public void onSaveNote(String note, String ecmCode);

    void onDataAvailableForJ1c(IModelDataOM om);
}
