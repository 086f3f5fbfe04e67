/*
 * Serializer for Date values, built from two fresh SerializerPart instances in default mode.
 */
package o;

import java.util.Date;

public class DateSerializer extends TypedSerializer<Date> {
    public DateSerializer() {
        super(new SerializerPart(), new SerializerPart(), SerializerMode.DEFAULT);
    }
}
