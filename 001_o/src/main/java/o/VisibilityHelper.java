/*
 * Keeps a start and an end visibility int, picked by a slot flag where 1 means end and any other
 * value start. getVisibility ORs the two, and the view arguments never affect the state.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

public class VisibilityHelper
{
  private int mStartVisibility;
  private int mEndVisibility;
  
  public VisibilityHelper(ViewGroup paramViewGroup) {}
  
  public void setVisibility(View paramView1, View paramView2, int paramInt)
  {
    // Overloads without a slot use 0, which is the start slot.
    setVisibility(paramView1, paramView2, paramInt, 0);
  }
  
  public void setVisibility(View paramView1, View paramView2, int paramInt1, int paramInt2)
  {
    if (paramInt2 == 1) {
      this.mEndVisibility = paramInt1;
    } else {
      this.mStartVisibility = paramInt1;
    }
  }
  
  public int getVisibility()
  {
    // A start of 1 and an end of 2 give 3, while a cleared slot contributes 0.
    return this.mStartVisibility | this.mEndVisibility;
  }
  
  public void clearVisibility(View paramView)
  {
    clearVisibility(paramView, 0);
  }
  
  public void clearVisibility(View paramView, int paramInt)
  {
    if (paramInt == 1) {
      this.mEndVisibility = 0;
    } else {
      this.mStartVisibility = 0;
    }
  }
}
