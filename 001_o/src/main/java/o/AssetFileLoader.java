/*
 * Reads a whole file, either from the app's assets through a Context or from a path on disk, and
 * passes its bytes, byte count and bare file name to TwisterJNILIB.RegisterAsset. Both loaders
 * share readAsset and hand IO errors to a handler instead of throwing, so callers get no failure
 * signal.
 */
package o;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class AssetFileLoader {
    static {
        // Runs once when the class is initialised, before either loader can run.
        asBinder.JNIDtsCfgAndr_getApkName();
    }

    public static void loadAsset(Context context, String path) {
        try (InputStream ins = context.getAssets().open(path)) {
            readAsset(ins, path);
        } catch (IOException e) {
            DynamiteModuleDynamiteLoaderClassLoader.JNIDtsCfgAndr_getApkName().JNIDtsCfgAndr_getPduApiInstallPath(e);
        }
    }

    private static void readAsset(InputStream ins, String path) throws IOException {
        // Only the last path segment is kept: "models/car.obj" becomes "car.obj".
        String fileName = new File(path).getName();
        byte[] buffer = new byte[ins.available()];
        // The count returned by this single read is passed on together with the buffer.
        int byteCount = ins.read(buffer);
        com.android.twister.TwisterJNILIB.RegisterAsset(fileName, buffer, byteCount);
    }

    public static void loadFile(String path) {
        try (FileInputStream ins = new FileInputStream(path)) {
            readAsset(ins, path);
        } catch (FileNotFoundException e) {
            DynamiteModuleDynamiteLoaderClassLoader.JNIDtsCfgAndr_getApkName().JNIDtsCfgAndr_getPduApiInstallPath(e);
        } catch (IOException e) {
            DynamiteModuleDynamiteLoaderClassLoader.JNIDtsCfgAndr_getApkName().JNIDtsCfgAndr_getPduApiInstallPath(e);
        }
    }
}
