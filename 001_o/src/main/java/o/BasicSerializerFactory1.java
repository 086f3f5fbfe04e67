/*
 * Extends BeanPropertyFilter with a FloatValues buffer. Each hook passes that buffer, or a plain
 * float, together with the GetPduApiTracePath field of the held SerializableSerializer to
 * findSerializerByAddonType or to an inherited helper.
 */
package o;

import com.ixvevio.core.model.FloatValues;

public class BasicSerializerFactory1<T extends SerializableSerializer> extends BeanPropertyFilter<T> {
    private final FloatValues values = new FloatValues();

    public BasicSerializerFactory1(Class<T> type, float duration) {
        super(type, duration);
    }

    @Override
    protected void JNIDtsCfgAndr_getApkName(float t) {
        JNIDtsCfgAndr_getDtsInstallPath(t, ((SerializableSerializer) JNIDtsCfgAndr_getDtsInstallPath).GetPduApiTracePath, values);
    }

    @Override
    protected void JNIDtsCfgAndr_getPduApiTracePath() {
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(values, ((SerializableSerializer) JNIDtsCfgAndr_getDtsInstallPath).GetPduApiTracePath);
    }

    @Override
    protected void JNIDtsCfgAndr_getSamtecPduApiOptionStr() {
        // Returns early, passing nothing on, when the held object's
        // JNIDtsCfgAndr_setDtsInstallPath() reports false.
        if (!((SerializableSerializer) JNIDtsCfgAndr_getDtsInstallPath).JNIDtsCfgAndr_setDtsInstallPath()) {
            return;
        }
        JNIDtsCfgAndr_getNativeLibPath(((SerializableSerializer) JNIDtsCfgAndr_getDtsInstallPath).GetPduApiTracePath);
    }

    @Override
    protected void JNIDtsCfgAndr_setDtsInstallPath() {
        // Negates the inherited value before passing it on, so 2.5 becomes -2.5 and 0 stays 0.
        float remaining = -JNIDtsCfgAndr_setSamtecPduApiOptionStr();
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(((SerializableSerializer) JNIDtsCfgAndr_getDtsInstallPath).GetPduApiTracePath, remaining);
    }

    @Override
    protected void JNIDtsCfgAndr_setPduApiInstallPath() {
        findSerializerByAddonType.JNIDtsCfgAndr_getDtsInstallPath(((SerializableSerializer) JNIDtsCfgAndr_getDtsInstallPath).GetPduApiTracePath, values);
    }
}
