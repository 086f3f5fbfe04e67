/*
 * Keeps an ObservableCollection in step with the selection state of the child elements held by
 * this DoubleNode. Adding a child attaches a selection listener and puts the child in the
 * collection if it is already selected. After that, selection changes add the child to the
 * collection or take it out. Removing a child detaches the listener and takes the child out of the
 * collection. Change events from the collection are sent on, tagged with fieldId, to the
 * CollectionChangeDispatcher service found through the parent's type key.
 */
package o;

import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;

public class ObservableNodeCreator<E extends WritableObjectId> extends DoubleNode {
    private final ObservableCollection<E> collection;
    private final int fieldId;
    private final BooleanSerializer selectionListener = new BooleanSerializer() {
        @Override
        public void onSelectionChanged(WritableObjectId item) {
            if (item.isSelected()) {
                // The cast to E is unchecked; only items whose listener was attached through
                // addElement reach here.
                ObservableNodeCreator.this.collection.add((E) item);
            } else {
                ObservableNodeCreator.this.collection.remove(item);
            }
        }
    };
    private final ReflectedParcelable<E> collectionListener = new ReflectedParcelable<E>() {
        @Override
        public void onCollectionChanged(ObservableCollection<E> changedCollection, CollectionChangedEventArgs<E> args) throws java.lang.Exception {
            ObservableNodeCreator.this.parent.getTypeKey().getService(CollectionChangeDispatcher.class).dispatch(ObservableNodeCreator.this.fieldId, args);
        }
    };

    /**
     * The constructor passes collectionListener to the collection's JNIDtsCfgAndr_getApkName.
     */
    public ObservableNodeCreator(JsonNodeFactory nodeFactory, int propertyId, ObservableCollection<E> collection, int fieldId) {
        super(nodeFactory, propertyId);
        this.collection = collection;
        this.fieldId = fieldId;
        collection.JNIDtsCfgAndr_getApkName(this.collectionListener);
    }

    

    @Override
    protected void removeChild(GooglePlayServicesIncorrectManifestValueException child) {
        // All four overrides send their input to removeElement or addElement; a child that is not
        // a WritableObjectId fails the cast with ClassCastException.
        removeElement((E) (WritableObjectId) child);
    }

    @Override
    protected void removeChildObject(Object obj) {
        removeElement((E) (WritableObjectId) obj);
    }

    @Override
    protected void addChild(GooglePlayServicesIncorrectManifestValueException child, TypeKey updatableProperty) {
        addElement((E) (WritableObjectId) child, updatableProperty);
    }

    @Override
    protected void addChildObject(Object child, TypeKey updatableProperty) {
        addElement((E) (WritableObjectId) child, updatableProperty);
    }

    protected void removeElement(E child) {
        child.removeSelectionListener(this.selectionListener);
        this.collection.remove(child);
        super.removeChild(child);
    }

    

    protected void addElement(E child, TypeKey updatableProperty) {
        super.addChild(child, updatableProperty);
        child.removeSelectionListener(this.selectionListener);
        child.addSelectionListener(this.selectionListener);
        // The contains check keeps an already-present child from being added to the collection
        // twice.
        if (child.isSelected() && !this.collection.contains(child)) {
            this.collection.add(child);
        }
    }
}
