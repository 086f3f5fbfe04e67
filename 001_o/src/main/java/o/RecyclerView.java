/*
 * One operation that attaches a View, taking a ViewState named dialog and returning a ViewState.
 */
package o;

import android.view.View;

public interface RecyclerView {

    ViewState attach(View view, ViewState dialog);
}
