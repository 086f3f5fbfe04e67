/*
 * Static helpers for visual user steps: bitmap loading, listing and deleting steps, storage
 * locations, a view-tree filter and upload. Step files in the directory from the service locator
 * are kept encrypted at rest. uploadWithFile decrypts them, zips them under a usersteps_ name,
 * encrypts the archive and re-encrypts whatever files remain. cleanUnusedFiles re-encrypts on a
 * background executor. isInAllowedTree tests a view, then its ancestors, against the located key
 * matcher.
 */
package o;

import app.BitmapUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public class VisualUserStepsUtils {
    public static Bitmap loadBitmap(String path) {
        // Removes every "_e" from the path before decoding, e.g. "a_e.png" becomes "a.png".
        return BitmapUtils.decodeFile(path.replace("_e", ""));
    }

    public static AsyncCall<UserStepsResult> prepareUpload(Context context, String id) {
        // Nothing is uploaded here; uploadSteps runs only when the wrapped callable is invoked.
        return AsyncCall.fromCallable((Callable<UserStepsResult>) () -> VisualUserStepsUtils.uploadSteps(context, id));
    }

    public static void cleanUnusedFiles() {
        BackgroundExecutor.execute(() -> {
            File directory = (File) VisualStepsServiceLocator.getStepsDirectoryProvider().get();
            // With no directory there is nothing to encrypt.
            if (directory != null) {
                for (File file : VisualStepFiles.listFiles(directory)) {
                    // Files already reported encrypted are skipped so none is encrypted twice.
                    if (!EncryptionState.isEncrypted(file.getPath())) {
                        FileEncryptor.encrypt(file.getPath());
                    }
                }
            }
        });
    }

    public static ArrayList<com.instabug.library.visualusersteps.VisualUserStep> getVisualUserSteps() {
        return VisualStepsServiceLocator.getStepsManager().getSteps();
    }

    public static UserStepsResult uploadSteps(Context context, String id) {
        return VisualUserStepsUtils.uploadWithFile(context, id, (File) VisualStepsServiceLocator.getStepsDirectoryProvider().get());
    }

    public static File getVusFile(Context context) {
        return StorageUtils.getFile(context, "vusf");
    }

    // Walks up the parent chain looking for a view accepted by the matcher
    private static boolean hasMatchingAncestor(View view, KeyMatcher matcher, KeyExtractor<View> extractor) {
        if (view == null) {
            return false;
        }
        ViewParent parent = view.getParent();
        // Recursion stops at the first parent that is not a View; the starting view itself is
        // never tested here.
        if (parent instanceof View) {
            View parentView = (View) parent;
            if (matcher.matches(extractor.extract(parentView))) {
                return true;
            }
            return VisualUserStepsUtils.hasMatchingAncestor(parentView, matcher, extractor);
        }
        return false;
    }

    public static File getVusDirectory(Context context) {
        return StorageUtils.getDirectory(context, "vusf");
    }

    public static void removeStep(String id) {
        VisualStepsServiceLocator.getStepsManager().deleteStep(id);
    }

    public static boolean isInAllowedTree(View view) {
        if (view == null) {
            return false;
        }
        KeyMatcher matcher = VisualStepsServiceLocator.getKeyMatcher();
        KeyExtractor<View> extractor = VisualStepsServiceLocator.getKeyExtractor();
        // Ancestors are walked only when the view itself does not match.
        return matcher.matches(extractor.extract(view)) || VisualUserStepsUtils.hasMatchingAncestor(view, matcher, extractor);
    }

    public static UserStepsResult uploadWithFile(Context context, String id, File directory) {
        // Stored images are decrypted so they can be zipped
        for (File file : VisualStepFiles.listFiles(directory)) {
            // Only encrypted files are decrypted, so a mix of states is handled.
            if (EncryptionState.isEncrypted(file.getPath())) {
                FileEncryptor.decrypt(file.getPath());
            }
        }
        // The listing is taken after decryption, through the background executor; a null result
        // skips zipping and leaves uri null.
        ArrayList files = BackgroundExecutor.getInstance().runAndGet(() -> VisualStepFiles.listFiles(directory));
        boolean encrypted = false;
        Uri uri;
        if (files != null) {
            uri = VisualStepFiles.zipFiles(context, "usersteps_" + id, files);
            // encrypted stays false when zipping gives no uri or path; otherwise it holds
            // encryptFile's result.
            if (uri != null && uri.getPath() != null) {
                encrypted = FileEncryptor.encryptFile(uri.getPath());
            }
        } else {
            uri = null;
        }
        // Images left in the directory are encrypted again
        ArrayList remainingFiles = BackgroundExecutor.getInstance().runAndGet(() -> VisualStepFiles.listFiles(directory));
        // A null listing skips re-encryption entirely.
        if (remainingFiles != null) {
            for (File file : (ArrayList<File>) remainingFiles) {
                if (!EncryptionState.isEncrypted(file.getPath())) {
                    FileEncryptor.encrypt(file.getPath());
                }
            }
        }
        // Pairs the archive uri, which may be null, with whether it was encrypted.
        return new UserStepsResult(uri, encrypted);
    }
}
