/*
 * Gathers recorded visual user steps whose screenshot files exist, turns them into numbered
 * ReproStep items with downscaled bitmaps, and hands them to the view. loadSteps runs collectSteps
 * on a background scheduler with a one-second timeout, and onStepsLoaded stores the result on the
 * main thread. Later calls reuse that cached list. deleteStep removes a step from the manager and
 * the list, sends a delete request and refreshes the view. stop cancels a running load and clears
 * the manager.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.instabug.library.visualusersteps.VisualUserStep;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class ReproStepsPresenter extends BasePresenter {
  /**
   * Holds the last loaded result, which deleteStep also changes. An empty list triggers a fresh
   * load.
   */
  private ArrayList<ReproStep> steps = new ArrayList<>();
  private LoadTask disposable;

  public ReproStepsPresenter(ReproStepsView view) {
    super(view);
  }

  public void deleteStep(Context context, int index, ReproStep step) {
    SdkLogger.d("IBG-BR", "Deleting visual user step, Screen name: " + step);
    // An out-of-range index is ignored, so the list and the view stay unchanged.
    if (index >= 0 && steps.size() > index) {
      VisualUserStepsManager.deleteStep(step.getId());
      steps.remove(index);

      // The request result is only logged, and the view is refreshed below without waiting for it.
      ApiClient.getInstance(context).send(new DeleteStepRequest(Uri.parse(step.getImageName())))
          .subscribe(new RequestCallback() {
                       @Override
                       public void onNext(Object response) {
                         onSuccess((Boolean) response);
                       }

                       @Override
                       public void onError(Throwable e) {
                         SdkLogger.e("IBG-BR", "Deleting visual user steps operation failed due to: " + e.getMessage());
                       }

                       public void onSuccess(Boolean response) {
                         SdkLogger.d("IBG-BR", "Deleting visual user steps operation succeeded");
                       }

                     }
          );
      ReproStepsView view = viewRef != null ? (ReproStepsView) viewRef.get() : null;
      if (view != null) {
        view.showSteps(steps);
      }
    }
  }

  /**
   * Returns the first listed file whose path contains the part of relativePath before the index
   * that FileNameUtils.getLastSeparatorIndex reports, or null when no file matches.
   */
  private String findMatchingPath(ArrayList<File> allPathsList, String relativePath) {
    // Compare only the leading part of the relative path
    String fileName = relativePath.substring(0, FileNameUtils.getLastSeparatorIndex(relativePath));

    for (File path : allPathsList) {
      if (path.getPath().contains(fileName)) {
        return path.getPath();
      }
    }
    return null;
  }

  private void onStepsLoaded(ReproStepsView view, ArrayList<ReproStep> arrayList) {
    steps = arrayList;
    view.hideLoading();
    view.showSteps(arrayList);
  }

  public void stop() {
    // A load is disposed only while it is still running, and the manager is cleared either way.
    if (disposable != null && disposable.isRunning()) {
      disposable.dispose();
    }
    VisualUserStepsManager.clear();
  }

  public void loadSteps() {
    ReproStepsView view = viewRef != null ? (ReproStepsView) viewRef.get() : null;
    if (view != null) {
      // A non-empty cache is shown without reloading, so a reload happens only when the list is
      // empty.
      if (!steps.isEmpty()) {
        view.showSteps(steps);
      } else {
        view.showLoading();
        // Collection runs on the io scheduler and must finish within one second. Its result
        // arrives on the main thread.
        disposable = buildStepsObservable().subscribeOn(BackgroundSchedulers.io()).timeout(1L, TimeUnit.SECONDS)
            .observeOn(UiSchedulers.mainThread())
            .subscribe((ResultConsumer<ArrayList>) loadedSteps -> onStepsLoaded(view, loadedSteps));
      }
    }
  }


  private AsyncSource buildStepsObservable() {
    return AsyncSource.fromCallable((Callable<ArrayList>) this::collectSteps);
  }

  public ArrayList<ReproStep> collectSteps() {

    ArrayList<ReproStep> reproSteps = new ArrayList<>();
    ArrayList<VisualUserStep> userSteps = VisualUserStepsManager.getAll();
    File visualStepsDirectory = (File) StorageUtils.getVisualStepsDirectory().get();
    ArrayList<File> allPathsList = visualStepsDirectory != null ? FileUtils.listFiles(visualStepsDirectory) : new ArrayList<>();
    // Step numbers start at 1 and are counted here, not read from the recorded steps.
    int iterator = 1;

    for (VisualUserStep step : userSteps) {

      String relativePath = step.JNIDtsCfgAndr_getNativeLibPath();
      if (relativePath != null) {
        String path = findMatchingPath(allPathsList, relativePath);

        if (path != null) {
          LoadedFile loadedFile;

          /*
           * A matched path whose file is missing still advances
           * the step number
           */
          boolean isFileFound = new File(path).exists();
          // For example, with three steps where only the second file is missing, the loaded steps
          // are numbered 1 and 3.
          if (!isFileFound) {
            if (step.JNIDtsCfgAndr_getNativeLibPath() != null)
              iterator++;
          }

          // Add only steps that have both values set and whose file exists
          if (step.JNIDtsCfgAndr_getDtsInstallPath() != null && step.JNIDtsCfgAndr_getNativeLibPath() != null && isFileFound) {
            // A file that exists but fails to load is skipped without advancing the number.
            loadedFile = FileLoader.load(path);
            if (loadedFile.isLoaded()) {
              byte[] screenshot = loadedFile.getBytes();
              BitmapFactory.Options options = new BitmapFactory.Options();
              // Decodes at half the width and half the height, which is a quarter of the pixels.
              options.inSampleSize = 2;
              Bitmap bitmap = BitmapFactory.decodeByteArray(screenshot, 0, screenshot.length, options);
              String name = FileNameUtils.getName(path);
              ReproStep reproStep = new ReproStep(iterator, step.JNIDtsCfgAndr_getPduApiInstallPath(), step.JNIDtsCfgAndr_getNativeLibPath(), name, bitmap);
              reproSteps.add(reproStep);
              iterator++;
            }
          }
        }
      }

    }

    return reproSteps;
  }
}
