/*
 * Keyed element that, on bind, fills three comparable keys from the visitor's three maps and sets
 * target and point from the pair serializer's lookups. clear resets this state so the instance can
 * be bound again.
 */
package o;

import android.graphics.PointF;

public class StdArraySerializersBooleanArraySerializer extends KeyedBase<SerializerMapType> {
    public int index;
    public Comparable<?> firstKey;
    public Comparable<?> secondKey;
    public Comparable<?> thirdKey;

    public final PointF point = new PointF();

    public StdArraySerializersBooleanArraySerializer(SerializerMapType mapType) {
        super(mapType);
    }

    public final CharSequence getFirstText() {
        return describe(this.firstKey);
    }

    @Override
    public void bind(KeySerializer keySerializer, boolean flag) {
        super.bind(keySerializer, flag);
        // With no visitor, the keys, point and index stay at their previous or cleared values.
        MapVisitor visitor = (MapVisitor) source.getVisitor();
        if (visitor != null) {
            this.firstKey = (Comparable) visitor.firstMap().get(super.key);
            this.secondKey = (Comparable) visitor.secondMap().get(super.key);
            this.thirdKey = (Comparable) visitor.thirdMap().get(super.key);
            PairSerializer pairSerializer = (PairSerializer) source.getPairSerializer();
            // Swapped order sets target from (first, second) and point from (third, second);
            // otherwise target takes (second, first) and point takes (second, third).
            if (pairSerializer.isSwapped()) {
                target.set(pairSerializer.firstLookup.get(keySerializer.key), pairSerializer.secondLookup.get(keySerializer.key));
                this.point.set(pairSerializer.thirdLookup.get(keySerializer.key), pairSerializer.secondLookup.get(keySerializer.key));
            } else {
                target.set(pairSerializer.secondLookup.get(keySerializer.key), pairSerializer.firstLookup.get(keySerializer.key));
                this.point.set(pairSerializer.secondLookup.get(keySerializer.key), pairSerializer.thirdLookup.get(keySerializer.key));
            }

            SerializerConfig config = source.getConfig();
            // -1 marks a missing config, whereas clear resets the index to 0.
            this.index = config != null ? config.getCount() : -1;
        }

    }

    public final CharSequence getThirdText() {
        return describeValue(this.thirdKey);
    }

    public final CharSequence getSecondText() {
        return describeValue(this.secondKey);
    }

    @Override
    public void clear() {
        super.clear();
        // A NaN pair marks the point as unset until the next bind.
        this.point.set(Float.NaN, Float.NaN);
        this.firstKey = null;
        this.secondKey = null;
        this.thirdKey = null;
        this.index = 0;
    }
}
