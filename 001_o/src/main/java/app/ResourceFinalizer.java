package app;

/**
 * Keeps a strong reference to the owner, so the owner stays reachable as long as this object does.
 */
final class ResourceFinalizer {
    final ResourceOwner owner;

    // Releases the owner's handle once this object is garbage collected.
    @Override
    protected final void finalize() throws Throwable {
        ResourceOwner.release(ResourceOwner.getHandle(owner));
        super.finalize();
    }

    ResourceFinalizer(final ResourceOwner owner, final PostTestWarning postTestWarning) {
        this.owner = owner;
    }
}
