/*
 * Starts file imports (image, template or calibration file) through the shared adapter with this
 * handler as listener, and relays each outcome to the data callback. Every import calls the base
 * requestData with a progress message, updates the remembered path, and sends named request
 * parameters that include the file size in KB. A success result is cast to FileSharingResult,
 * handed to the base class and then to the callback; a failure goes to the base and then to
 * onDataFailed. The two reset methods clear registered services when present and reset the shared
 * mismatch state.
 */
package o;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.features.ecmimage.model.ImportCalFile;
import com.draravel.guidanz.ui.features.ecmimage.model.ImportImage;
import com.draravel.guidanz.ui.features.ecmimage.model.ImportTemplate;

import java.io.File;

public class ManageESNs extends BaseRequestHandler {

    /**
     * Kept between calls: an import given a null path reuses the last path, and the path is empty
     * until one is set.
     */
    private String filePath = "";
    private DataCallback callback;

    @Override
    public void onPICExecutionSucceeded(Object result) {
        // Throws ClassCastException if the adapter delivers any other result type.
        onFileSharingResult((FileSharingResult) result);
    }

    public ManageESNs(DataCallback dataCallback) {
        super(dataCallback);
        this.callback = dataCallback;
    }

    public void importImage(String msExportFile, String overwrite) {
        super.requestData(ResourceHelper.getString(R.string.str_delay_importing_image));
        if (msExportFile != null) {
            filePath = msExportFile;
        }
        RequestParams requestParams = new RequestParams("ImportImage");
        requestParams.put("ImportFilePath", this.filePath);
        requestParams.put("OverwriteImage", overwrite);
        requestParams.put("Filesize", formatFileSize());

        PICAdapter.getInstance().execute(requestParams, ImportImage.class, this);
    }

    public void importTemplate(String msExportFile, String overwrite) {
        super.requestData(ResourceHelper.getString(R.string.str_delay_importing_template));
        if (msExportFile != null) {
            filePath = msExportFile;
        }
        RequestParams requestParams = new RequestParams("ImportTemplate");
        requestParams.put("ImportFilePath", this.filePath);
        requestParams.put("OverwriteTemplate", overwrite);
        requestParams.put("Filesize", formatFileSize());

        PICAdapter.getInstance().execute(requestParams, ImportTemplate.class, this);
    }

    public void importCalFile(String calFile, String note) {
        super.requestData(ResourceHelper.getString(R.string.str_q11d_importing_cal_file));
        if (calFile != null) {
            filePath = calFile;
        }
        RequestParams requestParams = new RequestParams("ImportCalFile");
        requestParams.put("ImportCalFilePath", this.filePath);
        requestParams.put("Note", note);
        requestParams.put("Filesize", formatFileSize());
        PICAdapter.getInstance().execute(requestParams, ImportCalFile.class, this);
    }

    public void onFileSharingResult(FileSharingResult fileSharingResult) {
        super.onPICExecutionSucceeded(fileSharingResult);
        callback.onDataAvailable(fileSharingResult);
    }

    public String formatFileSize() {
        File file = new File(this.filePath);
        long fileSizeInBytes = file.length();
        // Integer division truncates: 1536 bytes gives "1 KB", 500 bytes gives "0 KB", and a
        // missing file (length 0) gives "0 KB".
        long fileSizeInKB = fileSizeInBytes > 0 ? fileSizeInBytes / 1024 : fileSizeInBytes;

        String size = fileSizeInKB + " KB";
        return size;
    }

    @Override
    public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e) {
        super.onPICExecutionFailed(e);
        callback.onDataFailed();
    }

    public void resetTitle() {
        // Skipped when no title service is registered, but the mismatch flag is cleared either
        // way.
        if (ServiceRegistry.lookup(AppointmentTitle.class.getName()) != null) {
            ((AppointmentTitle) ServiceRegistry.lookup(AppointmentTitle.class.getName())).clearTitle();
        }

        EsnMismatchState.getInstance().setMismatch(false);
    }

    public void resetConnection() {
        if (ServiceRegistry.lookup(AdapterConnectionStatus.class.getName()) != null) {
            ((AdapterConnectionStatus) ServiceRegistry.lookup(AdapterConnectionStatus.class.getName())).reset();
        }

        EsnMismatchState.getInstance().setPending(false);
    }
}
