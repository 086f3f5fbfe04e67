/*
 * Collects deferred draw actions in four buckets keyed 0 to 3 and replays them in key order.
 * Callers fetch a bucket with getBucket and add actions. draw runs every action in buckets 0, 1, 2
 * and 3 in turn, each bucket in insertion order. flush empties the buckets but keeps them.
 */
package o;

import android.util.SparseArray;

import java.util.ArrayList;

public final class RawCollectionLikeType extends FlushableStage implements DrawCommand {
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;
    /**
     * All four buckets are created in the constructor and never removed.
     */
    private final SparseArray<Bucket> buckets = new SparseArray<>();

    public RawCollectionLikeType() {
        this.buckets.put(0, new Bucket());
        this.buckets.put(1, new Bucket());
        this.buckets.put(2, new Bucket());
        this.buckets.put(3, new Bucket());
    }

    /**
     * Keys outside 0 to 3 return null.
     */
    public Bucket getBucket(int index) {
        return this.buckets.get(index);
    }

    @Override
    public void flush() {
        int size = this.buckets.size();
        for (int i = 0; i < size; i++) {
            // valueAt walks the keys in ascending order.
            this.buckets.valueAt(i).flush();
        }
    }

    @Override
    public void draw(DrawTarget transformationBase, DrawParameters particle) {
        this.buckets.get(0).draw(transformationBase, particle);
        this.buckets.get(1).draw(transformationBase, particle);
        this.buckets.get(2).draw(transformationBase, particle);
        this.buckets.get(3).draw(transformationBase, particle);
    }

    public static final class Bucket extends FlushableStage implements DrawCommand {
        /**
         * draw leaves the actions in place, so drawing twice replays them until flush clears the
         * list.
         */
        private final ArrayList<BiAction<DrawTarget, DrawParameters>> items = new ArrayList<>();

        public void add(BiAction<DrawTarget, DrawParameters> pair) {
            this.items.add(pair);
        }

        @Override
        public void flush() {
            this.items.clear();
        }

        @Override
        public void draw(DrawTarget transformationBase, DrawParameters reusableIntResult) {
            // The size is read once, so actions added during a pass wait until the next draw.
            int size = this.items.size();
            for (int i = 0; i < size; i++) {
                this.items.get(i).invoke(transformationBase, reusableIntResult);
            }
        }
    }
}
