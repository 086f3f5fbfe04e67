/*
 * Base class for field-mapped objects that are also parcelable. It serializes the object to bytes
 * through an Android Parcel. Equality and hashing are built from whichever mapped fields are set.
 */
package o;

import android.os.Parcel;

abstract public class AbstractParcelableSet extends FieldMappedObject implements ParcelableObject {

    @Override
    public final int describeContents() {
        // Zero tells Parcelable that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public byte[] toByteArray() {

        // The parcel is recycled only after marshall() has copied its bytes out, because recycle
        // hands it back to the pool.
        Parcel objParcel = Parcel.obtain();
        writeToParcel(objParcel,0);

        byte[] arrayBytes = objParcel.marshall();
        objParcel.recycle();

        return arrayBytes;
    }

    @Override
    public boolean isValueSet(String target) {
        // By default no target counts as set; subclasses override this together with getValue.
        return false;
    }

    @Override
    public Object getValue(String target) {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (this == o) {
            return true;
        } else if (!this.getClass().isInstance(o)) {
            return false;
        }

        // Two objects are equal only if every mapped field is unset in both, or set in both with
        // equal values.
        FieldMappedObject that = (FieldMappedObject) o;
        for (FieldMappedObject.Field tag : this.getFieldMappings().values()) {
            if (this.isFieldSet(tag)) {
                if (that.isFieldSet(tag)
                        && ObjectUtils.equal(this.getFieldValue(tag), that.getFieldValue(tag))) {
                    continue;
                }
                return false;
            } else if (that.isFieldSet(tag)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;

        // Unset fields are skipped, so they add nothing to the hash.
        for (FieldMappedObject.Field tag : this.getFieldMappings().values()) {
            if (this.isFieldSet(tag)) {
                hash = 31 * hash + Preconditions.checkNotNull(this.getFieldValue(tag)).hashCode();
            }
        }

        return hash;
    }

}
