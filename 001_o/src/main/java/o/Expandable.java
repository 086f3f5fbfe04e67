/*
 * Declares expand and collapse operations, with a flag-taking expand overload.
 */
package o;

public abstract interface Expandable
{
  public abstract void expand(boolean paramBoolean);
  
  public abstract void collapse();
  
  public abstract void expand();
}
