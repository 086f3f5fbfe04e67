/*
 * Accessor contract for a series' range bounds, display state and identity. Getters and setters
 * are not type-symmetric: getEnd returns RangeEnd while setEnd takes a double, so values cannot be
 * assumed to round-trip.
 */
package o;

public interface UnknownSerializer extends SeriesValues, SeriesState {
    void setFirst(DataMarker v);

    boolean isFirst();

    RangeStart getStart();

    void setStart(DataMarker elements);

    RangeEnd getEnd();

    void setEnd(double v);

    void setLeft(ValueHolder v);

    void setRight(DataMarker b);

    void setVisible(boolean v);

    String getName();

    void setName(String name);

    void setValue(SeriesId v);

    ValueHolder getValue();

    void setCount(DataMarker v);

    void setMin(RangeEnd v);

    void setMax(RangeStart v);

    SeriesId getId();

    double getColor();
}
