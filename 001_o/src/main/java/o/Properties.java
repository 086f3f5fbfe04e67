/*
 * Declares selecting, resetting and listing values by string, plus applying FieldActions.
 */
package o;

import java.util.List;

public abstract interface Properties
{
  public abstract boolean apply(FieldActions paramFieldActions);
  
  public abstract List getValues(String paramString);
  
  public abstract void reset();
  
  public abstract void select(String paramString);
}
