/*
 * Contract that exposes a root View, the acceptance state, an accept callback and the view itself.
 */
package o;

import android.view.View;

public interface EulaView {

  public View getRootView();

  public boolean isAccepted();

  public void onAccept();

  public EulaView self();

}
