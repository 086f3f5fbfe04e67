/*
 * Supplies a View built for a given SignonDialog through its one method.
 */
package o;

import android.view.View;

public interface CurrentUserLayout   {

    public View getUserView(SignonDialog signonDialog);
}
