/*
 * Callback taking an expectNullFormat source together with an int value.
 */
package o;

public interface expectMapFormat {
    void JNIDtsCfgAndr_getPduApiInstallPath(expectNullFormat source, int value);
}
