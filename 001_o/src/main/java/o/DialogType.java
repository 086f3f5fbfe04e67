/*
 * Integer constants 0 to 3 naming dialog kinds, kept at source retention.
 */
package o;

import kotlin.annotation.AnnotationRetention;

@RetentionMarker(value = AnnotationRetention.SOURCE)
public @interface DialogType {
    int TYPE_1 = 1;
    int TYPE_3 = 3;
    int TYPE_0 = 0;
    int TYPE_2 = 2;
}
