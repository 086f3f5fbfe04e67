/*
 * Receive-content listener for a TextView that pastes each clip item's text into the view's
 * Editable. The first item that yields text replaces the current selection; each later one is
 * inserted at the selection end after a newline. Otherwise null is returned, marking the whole
 * payload consumed even when no item produced text.
 */
package o;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class TextViewContentReceiver
implements OnReceiveContentListener {
    private static final String TAG = "ReceiveContent";

    @Override
    public ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        // Payloads from source 2 are handed back unconsumed.
        if (payload.getSource() == 2) {
            return payload;
        }
        ClipData partial = payload.getClip();
        int flags = payload.getFlags();
        TextView textView = (TextView)view;
        Editable editable = (Editable)textView.getText();
        Context context = textView.getContext();
        boolean inserted = false;
        // Items whose text is null are skipped entirely: they neither add a newline nor count as
        // the first insert.
        for (int index = 0; index < partial.getItemCount(); index++) {
            CharSequence charSequence = TextViewContentReceiver.getItemText(context, partial.getItemAt(index), flags);
            if (charSequence == null) continue;
            if (!inserted) {
                TextViewContentReceiver.replaceSelection(editable, charSequence);
                inserted = true;
                continue;
            }
            editable.insert(Selection.getSelectionEnd(editable), "\n");
            editable.insert(Selection.getSelectionEnd(editable), charSequence);
        }
        return null;
    }

    private static CharSequence getItemText(Context context, ClipData.Item item, int flags) {
        // Flag bit 1 asks for plain text without styling spans.
        if ((flags & 1) != 0) {
            CharSequence charSequence = item.coerceToText(context);
            // coerceToText can still return a Spanned, so toString drops its spans.
            return charSequence instanceof Spanned ? charSequence.toString() : charSequence;
        }
        return item.coerceToStyledText(context);
    }

    private static void replaceSelection(Editable editable, CharSequence charSequence) {
        int start = Selection.getSelectionStart(editable);
        int end = Selection.getSelectionEnd(editable);
        // Start and end may come reversed or as -1 when there is no selection; min and max order
        // them and clamp at 0.
        int min = Math.max(0, Math.min(start, end));
        int max = Math.max(0, Math.max(start, end));
        // Collapsing the selection to max first leaves a cursor rather than a range for the
        // replace to adjust.
        Selection.setSelection(editable, max);
        editable.replace(min, max, charSequence);
    }
}
