/*
 * Declares a chart element's visible flag, enabled flag and animation switch with its duration, as
 * getters and setters that implementers back with their own state.
 */
package o;

public abstract interface ChartSection extends ChartElement
{
  public abstract long getDuration();

  public abstract boolean isAnimationEnabled();

  public abstract boolean isVisible();

  public abstract void setAnimationEnabled(boolean paramBoolean);

  public abstract void setDuration(long paramLong);

  public abstract void setEnabled(boolean paramBoolean);

  public abstract void setVisible(boolean paramBoolean);
}
