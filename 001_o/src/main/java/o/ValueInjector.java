/*
 * Wraps a node that describes an activity and exposes it through the BaseNodeDeserializer
 * interface. The descriptive getters, open, close and reset go to the wrapped node. setNode, child
 * access and flags go to a separate IdProperty. The nested Factory builds the wrapped node from an
 * activity's hash code, simple class name and full class name, and passes the activity's fragment
 * manager when it has one.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import java.util.List;

public final class ValueInjector
extends BaseNodeDeserializer {
    /**
     * Created fresh for each instance; it holds children and flags apart from node.
     */
    private final IdProperty idProperty;
    private final DateDeserializersDateDeserializer node;

    public ValueInjector(DateDeserializersDateDeserializer node, SupportFragmentManager fragmentManager) {
        super(fragmentManager);
        this.idProperty = new IdProperty();
        // A null node is rejected here, so the delegating getters never see a null node.
        Intrinsics.checkNotNull(node, "");
        this.node = node;
    }

    @Override
    public void setNode(DateDeserializersDateDeserializer node) {
        // The node given here goes only to idProperty; the getters keep reading the node from the
        // constructor.
        Intrinsics.checkNotNull(node, "");
        this.idProperty.setNode(node);
    }

    @Override
    public DateDeserializersDateDeserializer getChild(int index) {
        return this.idProperty.getChild(index);
    }

    @Override
    public List getChildren() {
        return this.idProperty.getChildren();
    }

    @Override
    public boolean isActive() {
        return this.node.isActive();
    }

    @Override
    public boolean isLocked() {
        return this.node.isLocked();
    }

    @Override
    public long getTimestamp() {
        return this.node.getTimestamp();
    }

    @Override
    public String getName() {
        return this.node.getName();
    }

    @Override
    public int getSize() {
        return this.node.getSize();
    }

    @Override
    public String getPath() {
        return this.node.getPath();
    }

    @Override
    public long getLength() {
        return this.node.getLength();
    }

    @Override
    public void open() {
        this.node.open();
    }

    @Override
    public void close() {
        this.node.close();
    }

    @Override
    public void setFlags(int flags) {
        this.idProperty.setFlags(flags);
    }

    @Override
    public void reset() {
        this.node.reset();
    }

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        private Factory() {
        }

        public final ValueInjector create(Activity activity) {
            SupportFragmentManager fragmentManager;
            Intrinsics.checkNotNull(activity, "");
            // For example, an activity of class a.b.MainActivity yields simple name MainActivity
            // and full name a.b.MainActivity, while hashCode tells apart instances of the same
            // class.
            int hashCode = activity.hashCode();
            String simpleName = activity.getClass().getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "");
            String name = activity.getClass().getName();
            Intrinsics.checkNotNullExpressionValue(name, "");
            ActivityInfo activityInfo = new ActivityInfo(hashCode, simpleName, name);
            // Only activities that host fragments provide a fragment manager.
            if (activity instanceof FragmentHost) {
                FragmentHost host = (FragmentHost)activity;
                fragmentManager = host.getSupportFragmentManager();
            } else {
                fragmentManager = null;
            }
            return new ValueInjector(activityInfo, fragmentManager);
        }
    }

}
