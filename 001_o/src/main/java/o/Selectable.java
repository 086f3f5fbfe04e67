/*
 * Extends the findPropertyTypeResolver callback with two argument-free void methods.
 */
package o;

interface Selectable extends findPropertyTypeResolver.Callback {
    void SolveRo();

    void JNIDtsCfgAndr_getDtsInstallPath();
}
