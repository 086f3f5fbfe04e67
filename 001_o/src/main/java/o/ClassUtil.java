/*
 * Keeps a list of getters whose events must pass both a name-keyed filter and the parent's own
 * check. Each visit also passes the event to a cycle detector. Getters added with a name are
 * registered in the filter, and removal drops a getter from both the list and the filter. When the
 * detector calls back, a short toast names the filter's current entry.
 */
package o;

import com.google.android.gms.tasks.RuntimeExecutionException;

import android.widget.Toast;

public class ClassUtil extends okNameForIsGetter implements DecimalNode.Listener {
    private final DecimalNode cycleDetector;
    protected final TypeResolverBuilder.Filter getterFilter;

    public ClassUtil() {
        // Passes itself as listener, so the detector's callback reaches showSwitchingToast here.
        this.cycleDetector = new DecimalNode(this);
        this.getterFilter = new TypeResolverBuilder.Filter();
    }

    @Override
    protected boolean accept(final RuntimeExecutionException ex, final okNameForRegularGetter getter) {
        // Short-circuits: when the filter rejects a getter, the parent's check is never run.
        return this.getterFilter.accepts(getter) && super.accept(ex, getter);
    }

    public void addGetter(final okNameForRegularGetter getter) {
        super.getItems().add(getter);
    }

    public void addGetter(final okNameForRegularGetter getter, final String s) {
        this.addGetter(getter);
        this.getterFilter.register(getter, s);
    }

    public void removeGetter(final okNameForRegularGetter getter) {
        super.getItems().remove(getter);
        this.getterFilter.remove(getter);
    }

    @Override
    public void showSwitchingToast() {
        final String currentName = this.getterFilter.getCurrentName();
        Toast.makeText(this.getContext(), "Switching to: " + currentName, 0).show();
    }

    @Override
    public void visit(final RuntimeExecutionException ex) {
        super.visit(ex);
        // OR-assign keeps handled true if the parent visit already set it; the detector can only
        // add handling, never clear it.
        ex.handled |= this.cycleDetector.handleEvent(ex.event);
    }
}
