/*
 * Loads a bitmap from a path for the attached preview view, decoding it on a background scheduler
 * and delivering the result on the main thread. It shows a loading state first, and the stored
 * subscription lets dispose() cancel a pending load.
 */
package o;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

public class BitmapPreviewPresenter
  extends BasePresenter
{
  private PreviewSubscription disposable;
  
  public BitmapPreviewPresenter(PreviewView previewView)
  {
    super(previewView);
  }
  
  /**
   * Decoding is wrapped in a Callable, so it runs only when the single is subscribed, on the
   * scheduler chosen in loadBitmap.
   */
  private AsyncSingle createBitmapSingle(final String path)
  {
    return AsyncSingle.fromCallable(new Callable()
    {
      @Override
      public Object call()
      {
        return decodeBitmap();
      }

      public Bitmap decodeBitmap()
      {
        return BitmapDecoder.decode(path);
      }
    });
  }
  
  /**
   * This does nothing when no load has started, or when the last load is already disposed.
   */
  public void dispose()
  {
    PreviewSubscription current = disposable;
    if ((current != null) && (!current.isDisposed())) {
      disposable.dispose();
    }
  }
  
  public void loadBitmap(String path)
  {
    if (viewRef != null)
    {
      final PreviewView previewView = (PreviewView)viewRef.get();
      // If the view reference is missing or already cleared, no load starts and no loading state
      // is shown.
      if (previewView != null)
      {
        previewView.setLoading(true);
        // Both handlers touch the view, so they are delivered on the main thread; on error,
        // loading is hidden but no bitmap is shown.
        disposable = createBitmapSingle(path).subscribeOn(WorkSchedulers.background()).observeOn(UiSchedulers.mainThread()).doOnError(new ResultConsumer()
        {
          @Override
          public void accept(Object value)
          {
            onError((Throwable)value);
          }

          public void onError(Throwable error)
          {
            SdkLogger.error("IBG-BR", "Error: " + error.getMessage() + ", while previewing bitmap");
            previewView.hideLoading();
          }
        }).subscribe(new ResultConsumer()
        {
          @Override
          public void accept(Object value)
          {
            showBitmap((Bitmap)value);
          }

          public void showBitmap(Bitmap bitmap)
          {
            previewView.setLoading(false);
            previewView.showBitmap(bitmap);
          }
        });
      }
    }
  }
}
