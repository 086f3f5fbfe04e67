/*
 * Immutable value object for a timed span: an id, a name, a start time, a duration and a fragment
 * id, all fixed in the constructor. equals and hashCode both cover all five fields. As a result,
 * two models with equal fields act as one key in hash-based collections.
 */
package o;

public final class FragmentSpanModel
{
    private final long id;
    private final long startTime;

    private final String name;
    private final long duration;

    private final long fragmentId;

    public final long getDuration()
    {
        return this.duration;
    }
    public final long getStartTime()
    {
        return this.startTime;
    }
    public final String getName()
    {
        return this.name;
    }


    public FragmentSpanModel(
            long id,
            String name,
            long startTime,
            long duration,
            long fragmentId)
    {

        // Runs before any field is assigned; hashCode later calls name.hashCode() directly and
        // depends on name not being null.
        Preconditions.checkNotNull(name, "");
        this.id = id;
        this.name = name;
        this.startTime = startTime;
        this.duration = duration;
        this.fragmentId = fragmentId;
    }


    @Override
    public boolean equals(Object paramObject)
    {
        if (this == paramObject) {
            return true;
        }
        if (!(paramObject instanceof FragmentSpanModel)) {
            return false;
        }
        if (this.id != ((FragmentSpanModel) paramObject).id) {
            return false;
        }
        // Names are compared through Preconditions.areEqual rather than by reference.
        if (!Preconditions.areEqual(this.name, ((FragmentSpanModel) paramObject).name)) {
            return false;
        }
        if (this.startTime != ((FragmentSpanModel) paramObject).startTime) {
            return false;
        }
        if (this.duration != ((FragmentSpanModel) paramObject).duration) {
            return false;
        }
        return this.fragmentId == ((FragmentSpanModel) paramObject).fragmentId;
    }

    @Override
    public int hashCode()
    {
        // Uses the usual 31-multiplier combination over the same fields equals compares, in the
        // same order, so equal objects get equal hashes.
        return ((((Long.hashCode(this.id) * 31 + this.name.hashCode()) * 31 + Long.hashCode(this.startTime)) * 31 + Long.hashCode(this.duration)) * 31 + Long.hashCode(this.fragmentId));
    }


    @Override
    public String toString()
    {
        return "FragmentSpansEventCacheModel(id=" + this.id + ", name=" + this.name + ", startTime=" + this.startTime + ", duration=" + this.duration + ", fragmentId=" + this.fragmentId + ")";
    }
}
