/*
 * Base for tree nodes whose children mirror the items of a CollectionSource. The children
 * collection is built over the source's items with this node as its projection, and project casts
 * each item to TreeContext and calls the subclass's select. A listener on that collection connects
 * children to a shared ChildTracker, whose state backs this node's isEmpty, attach and detach.
 * Serialization, identity, membership and clearing go to the source, and insert fans out to each
 * child in index order.
 */
package o;

import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;
import com.ixvevio.core.observable.ProjectionCollection;

public abstract class ParentNode implements ChildNode, ViewMatcher {

    protected final ProjectionCollection<ChildNode, TreeContext> children;
    private final CollectionSource source;
    /**
     * Every child added to the collection is attached to this same tracker, and its state alone
     * decides isEmpty.
     */
    private final ChildTracker tracker = new ChildTracker();

    public abstract ChildNode select(TreeContext treeContext);

    protected ParentNode(CollectionSource collectionSource) {
        this.source = collectionSource;
        // The items are cast to ObservableCollection, so a source whose items are not observable
        // fails here with ClassCastException.
        this.children = new ProjectionCollection<>((ObservableCollection) collectionSource.items, this);
        // Removed children are detached, added ones are attached to the tracker
        this.children.JNIDtsCfgAndr_getApkName(new CollectionListener<ChildNode>() {
            @Override
            public void onChanged(ObservableCollection<ChildNode> observableCollection, CollectionChangedEventArgs<ChildNode> collectionChangedEventArgs) throws java.lang.Exception {
                for (ChildNode child : collectionChangedEventArgs.SolveRo()) {
                    child.detach();
                }
                for (ChildNode child : collectionChangedEventArgs.JNIDtsCfgAndr_getApkName()) {
                    child.attach(ParentNode.this.tracker);
                }
            }
        });
    }

    @Override
    public SourceProvider getSource() {
        return this.source;
    }

    @Override
    public void serialize(SerializationState serializationState, boolean z) {
        // The source is serialized before any child, so children see the state after the source's
        // own step.
        this.source.serialize(serializationState, z);
        int count = this.children.size();
        for (int i = 0; i < count; i++) {
            ChildNode child = this.children.get(i);
            Id id = child.getId();
            // Children with a null or invalid id are cleared instead of serialized. For ids
            // (valid, null, valid), the middle child is cleared and the other two are serialized.
            if (id == null || !id.isValid()) {
                child.clear();
            } else {
                child.serialize(serializationState, z);
            }
        }
    }

    @Override
    public void detach() {
        // attach and detach act on the tracker, not on the children directly.
        this.tracker.detach();
    }

    @Override
    public Object project(Object item) {
        return select((TreeContext) item);
    }

    @Override
    public void attach(TypeKey typeKey) {
        this.tracker.attach(typeKey);
    }

    @Override
    public void insert(Inserter inserter) {
        int count = this.children.size();
        for (int i = 0; i < count; i++) {
            this.children.get(i).insert(inserter);
        }
    }

    @Override
    public boolean hasChild(NodeId nodeId) {
        // Membership is checked against the raw source items, not the projected children.
        return this.source.items.contains(nodeId);
    }

    @Override
    public NodeId getId() {
        return this.source.getId();
    }

    @Override
    public final boolean isEmpty() {
        return this.tracker.isEmpty();
    }

    @Override
    public void clear() {
        this.source.clear();
    }
}
