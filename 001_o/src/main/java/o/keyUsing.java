/*
 * Holds a log string and a target file, and appends the string to the file on request. getFileUri
 * writes in the calling thread. writeLog wraps the same write in a _configAndWriteValue handed to
 * _defaultPrettyPrinter and reports to a callback. Both go through writeToFile, which skips
 * writing for a null context or when configureFromBooleanCreator reports low storage.
 */
package o;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class keyUsing implements getFilterProvider {

    /**
     * The file is opened in append mode on every write, so each call adds the whole logs string
     * again after earlier entries.
     */
    private final File logFile;
    private String logs;

    keyUsing(File file, String str) {
        this.logFile = file;
        this.logs = str;
    }

    @Override // o.getFilterProvider
    public Object JNIDtsCfgAndr_getDtsInstallPath(Object obj) {
        return getFileUri((Context) obj);
    }

    @Override // o.getFilterProvider
    public void JNIDtsCfgAndr_getDtsInstallPath(Object context, SerializerProvider callback) {
        writeLog((Context) context, callback);
    }

    /**
     * Write errors are only logged, and the logFile Uri is returned either way, so the file may
     * lack this call's logs.
     */
    public Uri getFileUri(Context context) {
        try {
            writeToFile(this.logs, context);
        } catch (IOException e) {
            Log.e("IBG-Core", "Error while writing logsto disk: ", e);
        }
        return Uri.fromFile(this.logFile);
    }

    /**
     * The callback may be null. When it is set, a failed write gives it SolveRo(e) first and then
     * still the Uri through JNIDtsCfgAndr_getPduApiInstallPath.
     */
    public void writeLog(Context context, final SerializerProvider callback) {
        _defaultPrettyPrinter.SolveRo().JNIDtsCfgAndr_getDtsInstallPath(new _configAndWriteValue() { // from class: o.keyUsing.1
            @Override // o._configAndWriteValue
            public void JNIDtsCfgAndr_getDtsInstallPath() {
                try {
                    keyUsing keyusing = keyUsing.this;
                    keyusing.writeToFile(keyusing.logs, context);
                } catch (IOException e) {
                    Log.e("IBG-Core", "Error while writing logs to disk: ", e);
                    SerializerProvider provider = callback;
                    if (provider != null) {
                        provider.SolveRo(e);
                    }
                }
                SerializerProvider provider2 = callback;
                if (provider2 != null) {
                    provider2.JNIDtsCfgAndr_getPduApiInstallPath(Uri.fromFile(keyUsing.this.logFile));
                }
            }
        }).JNIDtsCfgAndr_getApkName();
    }

    /**
     * Opening the stream can throw IOException to the caller. Anything thrown after opening is
     * caught and logged, and the stream is closed in finally.
     */
    private void writeToFile(String log, Context context) throws IOException {
        if (context != null) {
            // nothing is written while storage is low
            if (!configureFromBooleanCreator.SolveRo(context)) {
                FileOutputStream fileOutputStream = new FileOutputStream(this.logFile, true);
                try {
                    // A null result from weirdKeyException writes nothing and reports the error to
                    // getClassInfo instead.
                    String encryptedLog = weirdKeyException.JNIDtsCfgAndr_getNativeLibPath(log);
                    if (encryptedLog != null) {
                        fileOutputStream.write(encryptedLog.getBytes("UTF-8"));
                        // Each entry is followed by a newline and then a carriage return, in that
                        // order.
                        fileOutputStream.write("\n\r".getBytes("UTF-8"));
                    } else {
                        getClassInfo.JNIDtsCfgAndr_getNativeLibPath(new java.lang.Exception("Error writing logs exception"), "Couldn't write logs to file due to error in encryption");
                    }
                } catch (Throwable th) {
                    try {
                        SdkLogger.JNIDtsCfgAndr_getApkName("IBG-Core", "Error while attamp to write log disk operator" + th.getMessage());
                        Log.e("IBG-Core", "Couldn't write logs to disk due to " + th.getMessage());
                    } finally {
                        fileOutputStream.close();
                    }
                    return;
                }
                fileOutputStream.close();
                return;
            }
            Log.e("IBG-Core", "Couldn't write logs to disk due to low memory");
            return;
        }
        Log.e("IBG-Core", "Couldn't write logs to disk due to null context");
    }
}
