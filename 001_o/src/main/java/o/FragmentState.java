/*
 * Represents a fragment as a node in a tree of UI nodes. Identity, names, timestamps and the
 * resumed flag come from the details node, child nodes live in the node's own list, and the
 * fragment itself is held only through a weak reference. The Factory builds one from a live
 * fragment and its owning container. When resumed, it first resumes its owner if that owner is an
 * unresumed UiNode. The trace flags are read and replaced by the state logger.
 */
package o;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.List;

public final class FragmentState extends BaseContainerNode {
    private final ChildNodeList children;
    private final boolean isDialog;
    // States already reported for this fragment, as a bit mask.
    private int traceFlags;
    /**
     * May be null from construction, and is set to null by clearFragment; resuming then skips the
     * owner step.
     */
    private ContainerNode owner;
    private final UiNode details;
    /**
     * Held weakly, so this node does not keep the fragment reachable; once cleared,
     * getFragmentViewHash returns -1 and isStopped returns false.
     */
    private final WeakReference<Fragment> fragmentRef;

    /**
     * details and fragmentRef must be non-null, while owner may be null; the child list always
     * starts empty.
     */
    public FragmentState(UiNode details, boolean isDialog, ContainerNode owner, WeakReference<Fragment> fragmentRef, LifecycleSource lifecycleSource) {
        super(lifecycleSource);
        Preconditions.checkNotNull(details, "");
        Preconditions.checkNotNull(fragmentRef, "");
        this.details = details;
        this.isDialog = isDialog;
        this.owner = owner;
        this.fragmentRef = fragmentRef;
        this.children = new ChildNodeList();
    }

    @Override
    public String getName() {
        return this.details.getName();
    }

    @Override
    public boolean isResumed() {
        return this.details.isResumed();
    }

    @Override
    public String getClassName() {
        return this.details.getClassName();
    }

    @Override
    public long getUpdatedAt() {
        return this.details.getUpdatedAt();
    }

    @Override
    public long getCreatedAt() {
        return this.details.getCreatedAt();
    }

    @Override
    public int getId() {
        return this.details.getId();
    }

    @Override
    public void removeChild(int id) {
        // Child add, remove, find and list calls all go to the node's own ChildNodeList, separate
        // from the owner's children.
        this.children.removeChild(id);
    }

    @Override
    public UiNode findChild(int id) {
        return this.children.findChild(id);
    }

    @Override
    public void addChild(UiNode child) {
        Preconditions.checkNotNull(child, "");
        this.children.addChild(child);
    }

    @Override
    public List<UiNode> getChildren() {
        return this.children.getChildren();
    }

    @Override
    public void onResumed() {
        // The owner is resumed before this fragment's own details, so the owner's resume runs
        // ahead of the child's.
        resumeOwnerIfNeeded();
        this.details.onResumed();
    }

    @Override
    public void onStopped() {
        this.details.onStopped();
    }

    @Override
    public void onPaused() {
        this.details.onPaused();
    }

    public final boolean isDialog() {
        return this.isDialog;
    }

    // Resumes the owning node first when it is not resumed yet.
    private final void resumeOwnerIfNeeded() {
        ContainerNode containerNode = this.owner;
        if (containerNode != null) {
            UiNode ownerNode = null;
            // Only an owner that is also a UiNode can be resumed here; any other ContainerNode is
            // skipped, as is an owner already resumed.
            UiNode candidate = containerNode instanceof UiNode ? (UiNode) containerNode : null;
            if (candidate != null) {
                if (!candidate.isResumed()) {
                    ownerNode = candidate;
                }
                if (ownerNode != null) {
                    ownerNode.onResumed();
                }
            }
        }
    }

    public final int getFragmentViewHash() {
        View view;
        Fragment fragment = this.fragmentRef.get();
        // Returns -1 both when the fragment has been cleared and when it has no view yet, so -1
        // cannot tell these two cases apart.
        return (fragment == null || (view = fragment.getView()) == null) ? -1 : view.hashCode();
    }

    @Override
    public boolean isStopped() {
        Fragment fragment = this.fragmentRef.get();
        if (fragment != null) {
            // Uses the fragment's MediaSessionCompatToken() result as the stopped state.
            return fragment.MediaSessionCompatToken();
        }
        return false;
    }

    public final void setTraceFlags(int i) {
        this.traceFlags = i;
    }

    public final int getTraceFlags() {
        return this.traceFlags;
    }

    public final void clearFragment() {
        // Clears both links, so later resumes no longer reach the owner and view or stopped
        // queries fall back to -1 and false.
        this.fragmentRef.clear();
        this.owner = null;
    }

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        public final FragmentState create(Fragment fragment, ContainerNode owner) {
            Preconditions.checkNotNull(fragment, "");
            Preconditions.checkNotNull(owner, "");
            // The node id is the fragment's hashCode, so a container can find this node again
            // through findChild with that same hash.
            int hashCode = fragment.hashCode();
            String simpleName = fragment.getClass().getSimpleName();
            Preconditions.checkNotNullExpressionValue(simpleName, "");
            String name = fragment.getClass().getName();
            Preconditions.checkNotNullExpressionValue(name, "");
            NodeInfo info = new NodeInfo(hashCode, simpleName, name);
            // Only subclasses of BaseDialogFragment are marked as dialogs, which changes the name
            // under which a resume is logged.
            boolean isDialog = fragment instanceof BaseDialogFragment;
            WeakReference<Fragment> weakReference = new WeakReference<>(fragment);
            LifecycleSource lifecycleSource = fragment.Y_();
            return new FragmentState(info, isDialog, owner, weakReference, lifecycleSource);
        }
    }
}
