/*
 * Parcelable that also nests annotation types for describing fields, entities, columns, relations,
 * references, versions, indexes and field groups.
 */
package o;

import android.os.Parcelable;

public interface NullableParcelable extends Parcelable {
    /**
     * Annotation members cannot default to null, so the String members here default to this
     * constant. Code that reads them must compare against NULL, not null.
     */
    String NULL = "SAFE_PARCELABLE_NULL_STRING";

    @interface Field {
        String name();
        boolean ignored() default false;
        boolean readable() default true;
        boolean writable() default false;
    }

    @interface Entity {

    }

    @interface Column {
        int position();
        String tableName() default NULL;
        String columnName() default NULL;
        String defaultValue() default NULL;
        String comment() default NULL;
    }

    @interface Relation {
        int cardinality();
        String targetEntity() default NULL;
        String mappedBy() default NULL;
    }

    @interface Reference {
        String target() default NULL;
    }


    @interface Version {
        int version();
    }

    @interface Index {
        int id();
        String tableName() default NULL;
        String indexName() default NULL;
    }

    @interface Group {
        int[] fields();
    }
}
