/*
 * The contract a chart part meets: visibility, opacity, selection and group membership each come
 * with a getter and setter, and listeners hear of visibility and selection changes.
 */
package chart;

import com.ixvevio.core.IServiceContainer;

import o.Attachable;
import o.InvalidatableElement;
import o.SuspendableElement;

/**
 * A part of a chart (a series, an annotation) that can be shown, selected, grouped and
 * invalidated, and that reaches the services of the surface it is attached to.
 */
public interface ChartElement extends SuspendableElement, Attachable, InvalidatableElement {
    boolean isSelected();

    void setSelected(boolean selected);

    ElementGroup getGroup();

    void setGroup(ElementGroup group);

    void addVisibilityChangeListener(ElementChangeListener listener);

    void removeVisibilityChangeListener(ElementChangeListener listener);

    void addSelectionChangeListener(ElementChangeListener listener);

    void removeSelectionChangeListener(ElementChangeListener listener);

    void setVisible(boolean visible);

    boolean isVisible();

    void setOpacity(float opacity);

    float getOpacity();

    /**
     * Attachables reads this before it calls getServices, and it attaches components only when
     * this is true.
     */
    boolean isAttached();

    IServiceContainer getServices();

    void invalidateElement();
}
