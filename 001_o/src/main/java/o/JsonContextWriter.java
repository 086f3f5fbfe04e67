/*
 * Contract for writing JSON output to a UTF8Writer, using an Android Context.
 */
package o;

import android.content.Context;

import org.json.JSONException;

public interface JsonContextWriter {
  void write(UTF8Writer writer, Context context) throws JSONException;
}
