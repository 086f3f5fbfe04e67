/*
 * Checks that a child container answers a lookup from its own registrations first, otherwise from
 * an attached parent, and loses the parent's answers after reset.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A chart part's services: its own first, then its parent's.
 */
public class ChildServiceContainerTest {

    @Test
    public void ownServiceFirstThenTheParents() {
        ServiceContainer parent = new ServiceContainer();
        parent.registerService(String.class, "surface");
        parent.registerService(Integer.class, 1);
        ChildServiceContainer child = new ChildServiceContainer();
        child.registerService(String.class, "axis");

        // No parent is set yet and the child holds only a String, so Integer is neither found nor
        // reported.
        assertNull(child.getService(Integer.class));
        assertFalse(child.hasService(Integer.class));
        child.setParent(parent);
        // Both containers hold a String, and the child's "axis" is returned rather than the
        // parent's "surface".
        assertSame("axis", child.getService(String.class));
        assertSame(1, child.getService(Integer.class));
        assertTrue(child.hasService(Integer.class));
        child.reset();
        assertNull(child.getService(Integer.class));
    }
}
