/*
 * Single-method callback interface that receives a replaceDelegatee value.
 */
package o;

public interface readBinaryValue {

    public void JNIDtsCfgAndr_getDtsInstallPath(replaceDelegatee replacedelegatee);
}
