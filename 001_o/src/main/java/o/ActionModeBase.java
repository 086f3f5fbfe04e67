package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

/**
 * Base class for an action mode.
 *
 */
public abstract class ActionModeBase {

  /** Callback interface for the action mode. */
  public interface Callback {

    /** Called when the action mode is destroyed. */
    void onDestroyActionMode(final ActionModeBase actionMode);

    /** Called when the action mode is created. */
    boolean onCreateActionMode(final ActionModeBase actionMode, final Menu menu);

    /** Called when an action mode menu item is clicked. */
    boolean onActionItemClicked(final ActionModeBase actionMode, final MenuItem menuItem);

    /** Called to prepare the action mode. */
    boolean onPrepareActionMode(final ActionModeBase actionMode, final Menu menu);
  }

  /**
   * Defaults to false; this class only stores the flag and never acts on it.
   */
  private boolean titleOptional;
  /**
   * The tag is opaque to this class: it is stored and returned unchanged.
   */
  private Object tag;

  public void setTag(final Object tag) {
    this.tag = tag;
  }

  public Object getTag() {
    return tag;
  }

  public abstract void setTitle(final CharSequence title);

  public abstract void setTitle(final int resId);

  public abstract void setSubtitle(final CharSequence subtitle);

  public abstract void setSubtitle(final int resId);

  public abstract void setCustomView(final View view);

  /**
   * Only records the flag; whether the title may be omitted is left to the code that reads it.
   */
  public void setTitleOptional(final boolean optional) {
    this.titleOptional = optional;
  }

  public boolean isTitleOptional() {
    return this.titleOptional;
  }

  public abstract CharSequence getTitle();

  public abstract CharSequence getSubtitle();

  public abstract View getCustomView();

  public abstract MenuInflater getMenuInflater();

  public abstract Menu getMenu();

  public abstract void invalidate();

  public abstract void finish();

  /**
   * Defaults to true; subclasses override this when the title must stay visible.
   */
  public boolean isTitleHidable() {
    return true;
  }

  /**
   * Defaults to false; subclasses that support an overflow menu override this.
   */
  public boolean isOverflowSupported() {
    return false;
  }
}
