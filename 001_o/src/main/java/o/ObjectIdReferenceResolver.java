/*
 * A single shared instance forwards every read, reset and update to one ReferenceTracker, created
 * when the class loads. As a result, all callers see the same tracked state.
 */
package o;

public final class ObjectIdReferenceResolver implements ReadableObjectIdReferring
{
    public static final ObjectIdReferenceResolver INSTANCE;
    private final ReferenceTracker delegate;
    
    static {
        INSTANCE = new ObjectIdReferenceResolver();
    }
    
    private ObjectIdReferenceResolver() {
        this.delegate = new ReferenceTracker();
    }
    
    @Override
    public final Long getValue() {
        return this.delegate.getValue();
    }
    
    @Override
    public final int getCount() {
        return this.delegate.getCount();
    }
    
    @Override
    public void reset() {
        this.delegate.reset();
    }
    
    @Override
    public void update() {
        this.delegate.update();
    }
}
