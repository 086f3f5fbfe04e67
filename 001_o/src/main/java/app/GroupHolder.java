/*
 * Holds one group instance that can be set from anywhere but is read back only by subclasses, cast
 * to T.
 */
package app;

public class GroupHolder<T extends DataMonitorGroup> {
  private DataMonitorGroup group;

  public void setGroup(T newGroup) {
    group = newGroup;
  }
  
  protected T getGroup() {
    return (T) group;
  }
  
  protected GroupHolder(T newGroup) {
    group = newGroup;
  }
  
  public GroupHolder() {}
}
