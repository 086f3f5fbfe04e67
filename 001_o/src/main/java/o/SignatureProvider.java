/*
 * Returns the value of JsonFormat.SolveRo.JNIDtsCfgAndr_getDtsInstallPath() through getSignature
 * and through the interface method JNIDtsCfgAndr_getApkName.
 */
package o;

public final class SignatureProvider implements getCanCloseEatonSAR {
  public getErasedSignature getSignature() {
    return JsonFormat.SolveRo.JNIDtsCfgAndr_getDtsInstallPath();
  }

  @Override
  public Object JNIDtsCfgAndr_getApkName() {
    return this.getSignature();
  }
}
