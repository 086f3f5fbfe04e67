/*
 * Handles an HTTP response by recording the status code and headers in a DownloadResult. When the
 * request names a target file, it streams the response body into that file. The result's body is
 * the request's file, which may be null, and the connection is disconnected before returning.
 */
package o;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public class FileDownloader extends ResponseHandler {
    /**
     * Copies one byte at a time until read returns -1. On any failure the output stream is flushed
     * and closed, and the input stream is closed, before the original throwable is rethrown.
     */
    private void copyToFile(HttpURLConnection httpURLConnection, File file) throws IOException {
        OutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            inputStream = httpURLConnection.getInputStream();
            outputStream = new FileOutputStream(file);
            for (int read = inputStream.read(); read != -1; read = inputStream.read()) {
                outputStream.write(read);
            }
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.flush();
                } catch (IOException e) {
                    SdkLogger.logError("IBG-Core", "Error while closing output stream");
                }
                try {
                    outputStream.close();
                } catch (IOException e) {
                    SdkLogger.logError("IBG-Core", "Error while closing output stream");
                }
            }
            if (inputStream != null) {
                inputStream.close();
            }
            throw th;
        }
        // Here both streams are known to be open, because the loop ended normally.
        try {
            outputStream.flush();
        } catch (IOException e) {
            SdkLogger.logError("IBG-Core", "Error while closing output stream");
        }
        try {
            outputStream.close();
        } catch (IOException e) {
            SdkLogger.logError("IBG-Core", "Error while closing output stream");
        }
        inputStream.close();
    }

    @Override
    public DownloadResult handleResponse(HttpURLConnection httpURLConnection, DownloadRequest request) throws IOException {
        DownloadResult result = new DownloadResult();
        result.setResponseCode(httpURLConnection.getResponseCode());
        result.setHeaders(readHeaders(httpURLConnection));
        // Headers and the status code are read before the body is copied, so they are set even if
        // copyToFile throws.
        File file = request.getFile();
        if (file != null) {
            copyToFile(httpURLConnection, file);
        } else {
            result.setBody((Object) null);
        }
        result.setBody(file);
        httpURLConnection.disconnect();
        return result;
    }
}
