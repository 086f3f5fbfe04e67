/*
 * Reads the file named by a Uri's path as UTF-8 text, either on the calling thread or inside a
 * background task that reports through a callback. Both routes share readText.
 */
package o;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class UriFileReader implements ContentLoader {

    private final Uri uri;

    public UriFileReader(final Uri uri) {
        this.uri = uri;
    }

    private String readText() throws OutOfMemoryError, IOException {
        // A Uri without a path yields empty text rather than an error.
        if (uri.getPath() == null) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();
        File file = new File(uri.getPath());
        FileInputStream stream = new FileInputStream(file);
        InputStreamReader inputStreamReader =
                new InputStreamReader(stream, Charset.forName("UTF8"));
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(inputStreamReader);

            String line;
            // readLine strips terminators and each line gets "\n" back, so "a\r\nb" reads as
            // "a\nb\n", with a trailing newline even when the file lacks one.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append("\n");
            }
        } finally {
            // Closing the BufferedReader also closes the wrapped reader and file stream.
            if (reader != null) {
                reader.close();
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public Object loadSync(final Object params) throws IOException {
        // The cast selects the Void overload rather than recursing; params must be null, or the
        // cast throws ClassCastException.
        return loadSync((Void) params);
    }

    @Override
    public void loadAsync(final Object params, final Callback callback) {
        readAsync((Void) params, callback);
    }

    public void readAsync(final Void params, final Callback<String> callback) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // With no callback the file is never read.
                if (callback != null) {
                    try {
                        String text = readText();
                        callback.onSuccess(text);
                    } catch (IOException e) {
                        callback.onError(e);
                    }
                }
            }
        };

        // The read happens inside the task handed to BackgroundTasks, so readAsync itself does no
        // I/O.
        BackgroundTasks.run(task);
    }

    public String loadSync(final Void params) throws IOException, OutOfMemoryError {
        return readText();
    }
}
