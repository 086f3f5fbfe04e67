package o;

/**
 * Has no fields, so one instance holds no per-call state.
 */
public class ScrollHelper {
  
  /**
   * Passes the first value to the target with zero as the second value; the second argument is not used.
   */
  public void scroll(float width, float xLarge, IScrollTarget target) {
    target.scrollTo(width, 0f);
  }

}
