/*
 * Imports image, template and cal files through asynchronous PIC requests. Each import method
 * shows its delay message, updates LAST_USED_PATH unless the new path is null, and sends that path
 * along with an overwrite flag or note and a size string. Success and failure both go to the base
 * class first and then to the observer. Because getFileSize reads LAST_USED_PATH, the path must be
 * updated before the request is built.
 */
package com.draravel.guidanz.ui.features.ecmimage.presenter;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.ecmimage.model.ImportCalFile;
import com.draravel.guidanz.ui.features.ecmimage.model.ImportImage;
import com.draravel.guidanz.ui.features.ecmimage.model.ImportTemplate;
import com.draravel.guidanz.ui.features.ecmimage.view.IQ11ImportImageObserver;
import com.draravel.guidanz.utils.StringProvider;

import java.io.File;

/**
 * This class manages Q11 Import Image and import template.
 */
public class Q11ImportImagePresenter extends BasePresenter<IModelDataOM> {

	/**
	 * Last path passed to an import; reused when a later call passes no path.
	 */
	private String LAST_USED_PATH = "";

	private IQ11ImportImageObserver iq11ImportImageObserver;

	public Q11ImportImagePresenter(IQ11ImportImageObserver iq11ImportImageObserver) {
		super(iq11ImportImageObserver);
		this.iq11ImportImageObserver = iq11ImportImageObserver;
	}

	public void importECMImageFile(String path, String overwrite) {
		super.requestData(StringProvider.getString(R.string.str_delay_importing_image));
		// A null path keeps the previous one. A null on the very first call sends the initial
		// empty string.
		if (path != null) {
			LAST_USED_PATH = path;
		}
		InputBuilder in = new InputBuilder("ImportImage");
		in.WithArgument("ImportFilePath", LAST_USED_PATH);
		in.WithArgument("OverwriteImage", overwrite);
		// Computed after the path update, so the size matches the path being sent.
		in.WithArgument("Filesize", getFileSize());
		PICAdapter.Instance().ExecuteAsync(in, ImportImage.class, this);
	}

	public void importECMTemplateFile(String path, String overwrite) {
		super.requestData(StringProvider.getString(R.string.str_delay_importing_template));
		if (path != null) {
			LAST_USED_PATH = path;
		}
		InputBuilder in = new InputBuilder("ImportTemplate");
		in.WithArgument("ImportFilePath", LAST_USED_PATH);
		in.WithArgument("OverwriteTemplate", overwrite);
		in.WithArgument("Filesize", getFileSize());
		PICAdapter.Instance().ExecuteAsync(in, ImportTemplate.class, this);
	}

	public void importCalFile(String path, String note) {
		super.requestData(StringProvider.getString(R.string.str_q11d_importing_cal_file));
		if (path != null) {
			LAST_USED_PATH = path;
		}
		InputBuilder in = new InputBuilder("ImportCalFile");
		// Cal imports use their own path key and send a note instead of an overwrite flag.
		in.WithArgument("ImportCalFilePath", LAST_USED_PATH);
		in.WithArgument("Note", note);
		in.WithArgument("Filesize", getFileSize());
		PICAdapter.Instance().ExecuteAsync(in, ImportCalFile.class, this);
	}

	@Override
	public void onPICExecutionSucceeded(IModelDataOM dataOM) {
		super.onPICExecutionSucceeded(dataOM);
		iq11ImportImageObserver.onDataAvailable(dataOM);
	}

	/**
	 * File.length gives 0 for a missing file, so the result is "0 KB". Integer division rounds
	 * down: 1536 bytes gives "1 KB" and 1000 bytes gives "0 KB".
	 */
	public String getFileSize() {
		File file = new File(LAST_USED_PATH);
		long size = file.length();
		if (size > 0) {
			size = size / (long) 1024;
		}
		return size + " KB";
	}

	@Override
	public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
		super.onPICExecutionFailed(e);
		// The observer is notified without the exception; the base class receives the exception.
		iq11ImportImageObserver.onExceptionHandle();
	}
}
