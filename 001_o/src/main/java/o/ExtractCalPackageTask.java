/*
 * Asks the PICAdapter singleton to run the "ExtractCalPackage" request. On success it casts the
 * result to CalFileResult and hands it first to the base task and then to the listener given at
 * construction.
 */
package o;

import com.draravel.guidanz.pic.PICAdapter;

public class ExtractCalPackageTask extends PicDataTask {
  private DataAvailableListener listener;

  @Override
  public void onPICExecutionSucceeded(final Object result) {
    deliverResult((CalFileResult) result);
  }


  public ExtractCalPackageTask(final DataAvailableListener listener) {
    super(listener);
    this.listener = listener;
  }

  @Override
  public void requestData() {
    final PicRequest picData = new PicRequest("ExtractCalPackage");
    PICAdapter.getInstance().execute(picData,
        com.draravel.guidanz.ui.features.ecmimage.model.ImportCalFile.class, this);
  }

  public void deliverResult(final CalFileResult data) {
    // The base task's success handling runs before the listener is told about the data.
    super.onPICExecutionSucceeded(data);

    listener.onDataAvailable(data);
  }

  @Override
  public void onPICExecutionFailed(final com.draravel.guidanz.pic.Exception exception) {
    super.onPICExecutionFailed(exception);
  }
}
