/*
 * A ZoomBehavior whose scroll callback only notifies a ScrollTarget.
 */
package o;

public class ChartScrollBehavior extends ZoomBehavior
{
  private final ScrollTarget target;

  public ChartScrollBehavior(ScrollTarget paramScrollTarget)
  {
    this.target = paramScrollTarget;
  }

  public ChartScrollBehavior(ScrollTarget paramScrollTarget, double paramDouble)
  {
    super(paramDouble);
    this.target = paramScrollTarget;
  }

  /**
   * Both offsets are dropped, so the target learns only that a scroll happened.
   */
  @Override
  protected void onScroll(double paramDouble1, double paramDouble2)
  {
    this.target.onScrolled();
  }
}
