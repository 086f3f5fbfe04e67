/*
 * Turns a FlowParameter into ContentValues with its flow id, key and value under the names
 * flow_id, key and value.
 */
package o;

import android.content.ContentValues;

public final class FaultSolutionValuesConverter implements ValueMapper {
    @Override
    public Object map(Object object) {
        // Arguments that are not FlowParameter throw ClassCastException at this cast.
        return convert((FlowParameter) object);
    }

    public ContentValues convert(FlowParameter assurance) {
        Eb.JNIDtsCfgAndr_getDtsInstallPath(assurance, "");
        ContentValues values = new ContentValues();
        values.put("flow_id", assurance.getFlowId());
        values.put("key", assurance.getKey());
        values.put("value", assurance.getValue());
        return values;
    }
}
