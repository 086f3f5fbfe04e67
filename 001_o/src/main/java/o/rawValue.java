/*
 * Extends _serialize with three void methods, two of which take an int p_pid.
 */
package o;

public interface rawValue extends _serialize {

    public void SolveRo(boolean p_isAppB, int p_pid);

    public void JNIDtsCfgAndr_getNativeLibPath();

    public void JNIDtsCfgAndr_getNativeLibPath(int p_pid);
}
