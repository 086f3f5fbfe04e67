/*
 * After each edit, reads the full text from the Version's edit field and passes it to the
 * Version's listener; nothing happens while either is null.
 */
package o;

import android.text.Editable;

class VersionTextWatcher
extends TextWatcherAdapter {
    final Version version;

    @Override
    public void afterTextChanged(Editable editable) {
        if (this.version.editText != null) {
            String s = this.version.editText.getText().toString();
            if (this.version.listener != null) {
                ((OnTextChangeListener)this.version.listener).onTextChanged(s);
            }
        }
    }

    VersionTextWatcher(Version version) {
        this.version = version;
    }
}
