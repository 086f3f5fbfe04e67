/*
 * Joins six resolver interfaces into one type and adds an ApkInfo getter, a name getter and a
 * native-library flag setter.
 */
package o;

public interface SubtypeResolver extends ResolverBase, ResolverSource, ResolverTarget, ResolverOptions, ResolverContext, ResolverNode {
  ApkInfo getApkName();
  
  void setNativeLibEnabled(boolean enabled);
  
  @Override
  boolean isEnabled();
  
  String getName();
}
