/*
 * Takes a List of serializeOptionalFields together with one float value.
 */
package o;

import java.util.List;

public interface failForEmpty extends UnwrappingBeanPropertyWriter<serializeTypedFields> {
    void JNIDtsCfgAndr_getApkName(List<serializeOptionalFields> items, float value);
}
