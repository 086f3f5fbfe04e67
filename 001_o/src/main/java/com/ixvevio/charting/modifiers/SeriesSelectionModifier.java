/*
 * Toggles the selection of a series on a single tap, clears all selection on a long press, and
 * applies a configured style to series as they become selected. A confirmed tap's coordinates go
 * through getPointRelativeTo against the modifier surface. The parent surface's series are then
 * hit tested in collection order, and the first hit flips its selected flag. When the surface's
 * selected-series collection gains items, the style is offered to every currently selected series.
 * The hitTestInfo and touchPoint fields are reused across taps instead of being reallocated.
 */
package com.ixvevio.charting.modifiers;

import android.graphics.PointF;
import android.view.MotionEvent;

import com.ixvevio.charting.model.RenderableSeriesCollection;
import com.ixvevio.charting.visuals.IIxveVioSurface;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries;
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeriesCore;
import com.ixvevio.charting.visuals.renderableSeries.IStyle;
import charting.HitTestInfo;
import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.utility.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class SeriesSelectionModifier extends GestureModifierBase {

    /**
     * Shared output buffer for hit tests; each series' hitTest overwrites it, so after the loop it
     * holds the result of the last series tested.
     */
    private final HitTestInfo hitTestInfo = new HitTestInfo();
    /**
     * Reused tap point; it is NaN until the first tap sets it.
     */
    private final PointF touchPoint = new PointF(Float.NaN, Float.NaN);

    /**
     * Style given to selected series; while null, trySetStyle does nothing.
     */
    private IStyle selectedSeriesStyle;

    public final IStyle getSelectedSeriesStyle() {
        return this.selectedSeriesStyle;
    }

    public final void setSelectedSeriesStyle(final IStyle value) {
        // Reference comparison, so assigning the same instance again skips the re-apply pass.
        if (selectedSeriesStyle == value) {
            return;
        }
        this.selectedSeriesStyle = value;
        // re-apply style to already selected series.
        applyStyleToSelectedSeries();
    }

    private void applyStyleToSelectedSeries() {
        final IIxveVioSurface parentSurface = this.getParentSurface();
        // Without a parent surface there is no selected collection to walk.
        if (parentSurface == null)
            return;

        final RenderableSeriesCollection currentlySelectedSeries = parentSurface.getSelectedRenderableSeries();
        for (IRenderableSeries currentSelectedSeries : currentlySelectedSeries) {
            this.trySetStyle(currentSelectedSeries);
        }
    }

    protected void trySetStyle(final IRenderableSeries selectedSeries) {
        if (this.selectedSeriesStyle != null) {
            // True when the series' runtime class is the style's styleable type or a subtype of
            // it.
            final boolean isComptibleSeriesType = this.selectedSeriesStyle.getStyleableObjectType().isAssignableFrom(selectedSeries.getClass());
            final IStyle currentSelectedSeriesStyle = selectedSeries.getSelectedSeriesStyle();
            // do not reapply style for the same series
            if (currentSelectedSeriesStyle == null && isComptibleSeriesType) {
                // Because a series that already has a selected style is left alone, assigning a
                // new selectedSeriesStyle does not replace a style a series already holds.
                selectedSeries.setSelectedSeriesStyle(this.selectedSeriesStyle);
            }
        }
    }

    @Override
    public boolean onSingleTapConfirmed(final MotionEvent e) {
        touchPoint.set(e.getX(), e.getY());
        getPointRelativeTo(touchPoint, getModifierSurface());
        tryPerformSelection(touchPoint);
        // Always consumes the tap, even when no series was hit.
        return true;
    }

    protected void tryPerformSelection(final PointF touchPoint) {
        final IIxveVioSurface parentSurface = getParentSurface();
        if (parentSurface == null) {
            return;
        }

        final RenderableSeriesCollection renderableSeries = parentSurface.getRenderableSeries();
        if (renderableSeries == null) {
            return;
        }

        // Only the first hit counts: if the series at index 0 and index 2 both cover the point,
        // index 0 toggles and index 2 is never tested.
        for (int i = 0, size = renderableSeries.size(); i < size; i++) {
            final IRenderableSeries series = renderableSeries.get(i);
            series.hitTest(hitTestInfo, touchPoint.x, touchPoint.y);
            if (isHitPointValid(hitTestInfo)) {
                performSelection(series);
                return;
            }
        }
    }

    protected boolean isHitPointValid(HitTestInfo hitTestInfo) {
        // A result counts only when it is both non-empty and flagged as a hit.
        return !hitTestInfo.isEmpty() && hitTestInfo.isHit;
    }

    protected void performSelection(final IRenderableSeries renderableSeries) {
        // Toggle, so tapping an already selected series deselects it.
        renderableSeries.setIsSelected(!renderableSeries.getIsSelected());
    }

    @Override
    public void onLongPress(final MotionEvent e) {
        super.onLongPress(e);
        deselectAll();
    }

    protected void deselectAll() {
        final IIxveVioSurface parentSurface = getParentSurface();
        if (parentSurface == null) {
            return;
        }
        // Iterates a snapshot, so the loop is unaffected if deselecting a series changes the
        // surface's selected collection.
        final ArrayList<IRenderableSeries> currentSelection = new ArrayList<IRenderableSeries>(parentSurface.getSelectedRenderableSeries());
        if (currentSelection.isEmpty()) {
            return;
        }
        final int currentSelectionSize = currentSelection.size();
        for (int i = 0; i < currentSelectionSize; i++) {
            currentSelection.get(i).setIsSelected(false);
        }
    }

    @Override
    public void onSelectedSeriesCollectionChanged(CollectionChangedEventArgs<? extends IRenderableSeriesCore> e) {
        super.onSelectedSeriesCollectionChanged(e);

        // A change that only deselects series has no new items, so the style pass is skipped.
        final List<? extends IRenderableSeriesCore> newSelection = e.getNewItems();
        // apply style only if some items were newly selected
        if (!ListUtil.isNullOrEmpty(newSelection)) {
            this.applyStyleToSelectedSeries();
        }
    }
}
