package com.ixvevio.extensions3d.builders;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.ixvevio.charting.modifiers.SourceMode;
import com.ixvevio.charting.visuals.legend.IxveVioLegend;
import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.modifiers.ChartModifierBase3D;
import com.ixvevio.charting3d.modifiers.CrosshairMode;
import com.ixvevio.charting3d.modifiers.FreeLookModifier3D;
import com.ixvevio.charting3d.modifiers.IChartModifier3D;
import com.ixvevio.charting3d.modifiers.LegendModifier3D;
import com.ixvevio.charting3d.modifiers.MasterSlaveTouchModifierBase3D;
import com.ixvevio.charting3d.modifiers.ModifierGroup3D;
import com.ixvevio.charting3d.modifiers.OrbitModifier3D;
import com.ixvevio.charting3d.modifiers.PinchZoomModifier3D;
import com.ixvevio.charting3d.modifiers.ProjectionMode;
import com.ixvevio.charting3d.modifiers.TooltipModifier3D;
import com.ixvevio.charting3d.modifiers.VertexSelectionModifier3D;
import com.ixvevio.charting3d.modifiers.ZoomExtentsModifier3D;

/**
 * <h3>ModifierGroup3DBuilder</h3>
 * The ModifierGroup3DBuilder builder encapsulates construction of {@link ModifierGroup3D} <br/>
 * with different kinds of {@link ChartModifierBase3D}<br/>
 */
public class ModifierGroup3DBuilder {

    /**
     * Kept only so the no-argument legend builder can construct its LegendModifier3D.
     */
    private final Context context;
    private final ModifierGroup3D modifierGroup;

    /**
     * Instantiates a new ModifierGroup3D builder.
     *
     * @param context the context
     */
    ModifierGroup3DBuilder(Context context) {
        this.context = context;
        modifierGroup = new ModifierGroup3D();
    }

    /**
     * Build modifier group modifier, with all specified parameters
     *
     * @return the modifier group modifier
     */
    public ModifierGroup3D build() {
        // Returns the same group on every call, so modifiers added afterwards still end up in it.
        return modifierGroup;
    }

    /**
     * Sets a value indicating whether this component should received handled gesture events.
     *
     * @param receiveHandledEvents Set to true to received handled gesture events, otherwise false.
     * @return ModifierGroup3DBuilder instance
     */
    public ModifierGroup3DBuilder withReceiveHandledEvents(boolean receiveHandledEvents) {
        modifierGroup.setReceiveHandledEvents(receiveHandledEvents);
        return this;
    }

    /**
     * Sets the identifier for shared motion events processing. Assign the same motion event group id to multiple charts to produce synchronously behavior.
     *
     * @param motionEventsGroup the value containing the motion event group id
     * @return ModifierGroup3DBuilder instance
     */
    public ModifierGroup3DBuilder withMotionEventsGroup(String motionEventsGroup) {
        modifierGroup.setMotionEventGroup(motionEventsGroup);
        return this;
    }

    /**
     * Add to current modifiers array any {@link IChartModifier3D}
     *
     * @param modifier any Modifier implementation
     * @return ModifierGroup3DBuilder instance
     */
    public ModifierGroup3DBuilder withModifier(IChartModifier3D modifier) {
        // Adds the modifier with no check of its own. The nested builders' build() also comes
        // through here.
        modifierGroup.getChildModifiers().add(modifier);
        return this;
    }

    /**
     * Returns a builder for creating an ZoomExtentsModifier3D
     *
     * @return ZoomExtentsModifier3DBuilder
     */
    public ZoomExtentsModifier3DBuilder withZoomExtentsModifier3D() {
        // Each factory call creates a new sub-builder with a fresh modifier. Nothing joins the
        // group until that sub-builder's build() is called, so a chain that stops early drops the
        // modifier.
        return new ZoomExtentsModifier3DBuilder();
    }

    /**
     * Builder for creating an PinchZoomModifier3D
     *
     * @return PinchZoomModifier3DBuilder
     */
    public PinchZoomModifier3DBuilder withPinchZoomModifier3D() {
        return new PinchZoomModifier3DBuilder();
    }

    /**
     * Builder for creating an OrbitModifier3D
     *
     * @return OrbitModifier3DBuilder
     */
    public OrbitModifier3DBuilder withOrbitModifier3D() {
        return new OrbitModifier3DBuilder();
    }

    /**
     * Builder for creating an FreeLookModifier3D
     *
     * @return FreeLookModifier3DBuilder
     */
    public FreeLookModifier3DBuilder withFreeLookModifier3D() {
        return new FreeLookModifier3DBuilder();
    }

    /**
     * Returns a builder for creating an <code>LegendModifier3D</code>
     */
    public LegendModifierBuilder3D withLegendModifier() {
        return new LegendModifierBuilder3D();
    }

    /**
     * Returns a builder for creating an <code>LegendModifier3D</code>

     * @param legend - the {@link IxveVioLegend} instance to add to a <code>LegendModifier3D</code>
     */
    public LegendModifierBuilder3D withLegendModifier(IxveVioLegend legend) {
        // The given legend is handed to LegendModifier3D instead of one created from the stored
        // context.
        return new LegendModifierBuilder3D(legend);
    }

    /**
     * Returns a builder for creating an <code>TooltipModifier3D</code>
     */
    public TooltipModifierBuilder3D withTooltipModifier() {
        return new TooltipModifierBuilder3D();
    }

    /**
     * Returns a builder for creating an <code>VertexSelectionModifier3D</code>
     */
    public VertexSelectionModifierBuilder3D withVertexSelectionModifier(){
        return new VertexSelectionModifierBuilder3D();
    }


    /**
     * The Modifier3DBuilderBase class incapsulates common buildup of<br/>
     * the {@link ChartModifierBase3D} to improve readability<br/>
     *
     * @see ChartModifierBase3D
     */
    public abstract class Modifier3DBuilderBase<TModifier extends ChartModifierBase3D, TBuilder extends Modifier3DBuilderBase<TModifier, TBuilder>> {

        /**
         * This is a non-static inner class. It needs the enclosing group builder so build() can
         * add the modifier to it and return that builder for further chaining.
         */
        protected final TModifier modifier;

        protected Modifier3DBuilderBase(TModifier modifier) {
            this.modifier = modifier;
        }

        /**
         * Each concrete builder returns itself here, so the shared with* methods keep the concrete
         * type in a chain.
         */
        protected abstract TBuilder getThis();

        public TBuilder withReceiveHandledEvents(boolean receiveHandledEvents) {
            modifier.setReceiveHandledEvents(receiveHandledEvents);
            return getThis();
        }

        public TBuilder withIsEnabled(boolean isEnabled) {
            modifier.setIsEnabled(isEnabled);
            return getThis();
        }


        /**
         * Adds the modifier to the enclosing group and returns the group builder. Calling it again
         * passes the same modifier instance to withModifier again.
         */
        public ModifierGroup3DBuilder build() {
            return withModifier(modifier);
        }

    }

    /**
     * The VertexSelectionModifier3DBuilder class incapsulates construction of<br/>
     * the {@link VertexSelectionModifier3D} to improve readability<br/>
     *
     * @see VertexSelectionModifier3D
     */
    public class VertexSelectionModifierBuilder3D extends Modifier3DBuilderBase<VertexSelectionModifier3D, VertexSelectionModifierBuilder3D> {
        /**
         * Private, so this builder is only reached through withVertexSelectionModifier(). The
         * other nested builders are reached through their own factory methods in the same way.
         */
        private VertexSelectionModifierBuilder3D() {
            super(new VertexSelectionModifier3D());
        }

        @Override
        protected VertexSelectionModifierBuilder3D getThis() {
            return this;
        }
    }

    /**
     * The TooltipModifier3DBuilder class incapsulates construction of<br/>
     * the {@link TooltipModifier3D} to improve readability<br/>
     *
     * @see TooltipModifier3D
     */
    public class TooltipModifierBuilder3D extends MasterSlaveTouchModifierBuilder<TooltipModifier3D, TooltipModifierBuilder3D> {
        private TooltipModifierBuilder3D() {
            super(new TooltipModifier3D());
        }

        /**
         * These setters return this rather than getThis(); both refer to the same object.
         */
        public TooltipModifierBuilder3D withProjectionMode(@NonNull ProjectionMode projectionMode){
            modifier.setProjectionMode(projectionMode);
            return this;
        }

        public TooltipModifierBuilder3D withCrosshairMode(@NonNull CrosshairMode crosshairMode){
            modifier.setCrosshairMode(crosshairMode);
            return this;
        }

        public TooltipModifierBuilder3D withShowAxisLabels(boolean showAxisLabels){
            modifier.setShowAxisLabels(showAxisLabels);
            return this;
        }

        public TooltipModifierBuilder3D withCrosshairPlanesFill(@ColorInt int crosshairPlanesFill){
            modifier.setCrosshairPlanesFill(crosshairPlanesFill);
            return this;
        }

        /**
         * The int is passed through unchanged; its value is not checked here.
         */
        public TooltipModifierBuilder3D withLineProjectionMode(int lineProjection){
            modifier.setLineProjectionMode(lineProjection);
            return this;
        }

        @Override
        protected TooltipModifierBuilder3D getThis() {
            return this;
        }
    }

    /**
     * The MasterSlaveTouchModifierBuilder class incapsulates construction of<br/>
     * the {@link MasterSlaveTouchModifierBase3D} to improve readability<br/>
     *
     * @see TooltipModifier3D
     */
    public abstract class MasterSlaveTouchModifierBuilder<TModifier extends MasterSlaveTouchModifierBase3D, TBuilder extends MasterSlaveTouchModifierBuilder<TModifier, TBuilder>> extends Modifier3DBuilderBase<TModifier, TBuilder> {

        protected MasterSlaveTouchModifierBuilder(TModifier modifier) {
            super(modifier);
        }

        /**
         * Of the builders here, only the tooltip builder extends this class and inherits this
         * setter.
         */
        public TBuilder withExecuteOnPointerCount(int executeOnPointerCount) {
            modifier.setExecuteOnPointerCount(executeOnPointerCount);
            return getThis();
        }
    }

    /**
     * The LegendModifierBuilder class incapsulates construction of<br/>
     * the {@link LegendModifier3D} to improve readability<br/>
     *
     * @see LegendModifier3D
     */
    public class LegendModifierBuilder3D extends Modifier3DBuilderBase<LegendModifier3D, LegendModifierBuilder3D> {

        private LegendModifierBuilder3D() {
            // Uses the enclosing builder's context to create the legend.
            this(new LegendModifier3D(context));
        }

        private LegendModifierBuilder3D(IxveVioLegend legend) {
            this(new LegendModifier3D(legend));
        }

        private LegendModifierBuilder3D(LegendModifier3D modifier) {
            super(modifier);

            // Both entry points pass through this constructor, so every legend modifier built here
            // starts with the legend shown. No method of this builder sets it back.
            modifier.setShowLegend(true);
        }

        /**
         * Show checkboxes for changing a series visibility state.
         *
         * @param showCheckboxes true if you want to show checkboxes, else false
         * @return LegendModifierBuilder3D instance
         */
        public LegendModifierBuilder3D withShowCheckBoxes(boolean showCheckboxes){
            modifier.setShowCheckboxes(showCheckboxes);
            return this;
        }

        /**
         * Set to true to show series markers in the Legend.
         *
         * @param showSeriesMarkers true if you want to show series markers in the Legend, else false
         * @return LegendModifierBuilder3D instance
         */
        public LegendModifierBuilder3D withShowSeriesMarkers(boolean showSeriesMarkers){
            modifier.setShowSeriesMarkers(showSeriesMarkers);
            return this;
        }

        /**
         * Set the mode of {@link SourceMode}
         *
         * @return LegendModifierBuilder3D instance
         */
        public LegendModifierBuilder3D withSourceMode(SourceMode sourceMode){
            modifier.setSourceMode(sourceMode);
            return this;
        }

        /**
         * Sets the orientation of the legend. Determines whether the Legend has a horizontal or vertical layout.
         *
         * @return LegendModifierBuilder3D instance
         */
        public LegendModifierBuilder3D withOrientation(int orientation){
            modifier.setOrientation(orientation);
            return this;
        }

        public LegendModifierBuilder3D withPosition(int gravity, int offset) {
            // Gravity and offset are set together in one call, so the offset always pairs with the
            // gravity given alongside it.
            modifier.setLegendPosition(gravity, offset);
            return this;
        }

        @Override
        protected LegendModifierBuilder3D getThis() {
            return this;
        }
    }

    /**
     * The ZoomExtentsModifier3DBuilder class incapsulates construction of<br/>
     * the {@link ZoomExtentsModifier3D} to improve readability<br/>
     *
     * @see ZoomExtentsModifier3D
     */
    public class ZoomExtentsModifier3DBuilder extends Modifier3DBuilderBase<ZoomExtentsModifier3D, ZoomExtentsModifier3DBuilder> {
        private ZoomExtentsModifier3DBuilder() {
            super(new ZoomExtentsModifier3D());
        }

        /**
         * Duration of animation while camera move to target position and back.
         *
         * @param duration animation duration
         * @return ZoomExtentsModifier3DBuilder instance
         */
        public ZoomExtentsModifier3DBuilder withAnimationDuration(long duration) {
            // Passed through unchanged; zero and negative values are not checked here.
            modifier.setAnimationDuration(duration);
            return this;
        }


        /**
         * Target for camera to look at, after reset.
         *
         * @param resetTarget the position to set in 3D space
         * @return ZoomExtentsModifier3DBuilder instance
         */
        public ZoomExtentsModifier3DBuilder withResetTarget(@NonNull Vector3 resetTarget) {
            modifier.setResetTarget(resetTarget);
            return this;
        }

        /**
         * Target for camera to look at, after reset.
         *
         * @param x the x Position in 3D space, to set
         * @param y the y Position in 3D space, to set
         * @param z the z Position in 3D space, to set
         * @return ZoomExtentsModifier3DBuilder instance
         */
        public ZoomExtentsModifier3DBuilder withResetTarget(float x, float y, float z) {
            // Convenience overload: the coordinates become a new Vector3 and go through the vector
            // overload.
            return withResetTarget(new Vector3(x, y, z));
        }

        /**
         * Position of camera, after reset.
         *
         * @param resetPosition the position to set in 3D space
         * @return ZoomExtentsModifier3DBuilder instance
         */
        public ZoomExtentsModifier3DBuilder withResetPosition(@NonNull Vector3 resetPosition) {
            modifier.setResetPosition(resetPosition);
            return this;
        }

        /**
         * Position of camera, after reset.
         *
         * @param cameraX the x Position in 3D space, to set
         * @param cameraY the y Position in 3D space, to set
         * @param cameraZ the z Position in 3D space, to set
         * @return ZoomExtentsModifier3DBuilder instance
         */
        public ZoomExtentsModifier3DBuilder withResetPosition(float cameraX, float cameraY, float cameraZ) {
            // Same packing into a new Vector3 as withResetTarget.
            return withResetPosition(new Vector3(cameraX, cameraY, cameraZ));
        }

        @Override
        protected ZoomExtentsModifier3DBuilder getThis() {
            return this;
        }
    }

    /**
     * The PinchZoomModifier3DBuilder class incapsulates construction of<br/>
     * the {@link PinchZoomModifier3D} to improve readability<br/>
     *
     * @see PinchZoomModifier3D
     */
    public class PinchZoomModifier3DBuilder extends Modifier3DBuilderBase<PinchZoomModifier3D, PinchZoomModifier3DBuilder> {
        private PinchZoomModifier3DBuilder() {
            super(new PinchZoomModifier3D());
        }

        @Override
        protected PinchZoomModifier3DBuilder getThis() {
            return this;
        }
    }

    /**
     * The OrbitModifier3DBuilder class incapsulates construction of<br/>
     * the {@link OrbitModifier3D} to improve readability<br/>
     *
     * @see OrbitModifier3D
     */
    public class OrbitModifier3DBuilder extends Modifier3DBuilderBase<OrbitModifier3D, OrbitModifier3DBuilder> {
        private OrbitModifier3DBuilder() {
            super(new OrbitModifier3D());
        }

        /**
         * Sets the pointer count on which the modifier executes.
         *
         * @param executeOnPointerCount the pointer count to execute on
         * @return OrbitModifier3DBuilder instance
         */

        public OrbitModifier3DBuilder withExecuteOnPointerCount(int executeOnPointerCount) {
            // The orbit and free-look builders derive from Modifier3DBuilderBase directly rather
            // than from MasterSlaveTouchModifierBuilder. Each therefore declares its own
            // pointer-count setter.
            modifier.setExecuteOnPointerCount(executeOnPointerCount);
            return this;
        }

        /**
         * Sets the degrees per pixel sensitivity of the orbit.
         *
         * @param degreesPerPixelSensitivity the degrees per pixel
         * @return OrbitModifier3DBuilder instance
         */

        public OrbitModifier3DBuilder withDegreesPerPixelSensitivity(float degreesPerPixelSensitivity) {
            // No range check is made here; the sign and size go to the modifier as given.
            modifier.setDegreesPerPixelSensitivity(degreesPerPixelSensitivity);
            return this;
        }

        @Override
        protected OrbitModifier3DBuilder getThis() {
            return this;
        }
    }

    /**
     * The FreeLookModifier3DBuilder class incapsulates construction of<br/>
     * the {@link FreeLookModifier3D} to improve readability<br/>
     *
     * @see FreeLookModifier3D
     */


    public class FreeLookModifier3DBuilder extends Modifier3DBuilderBase<FreeLookModifier3D, FreeLookModifier3DBuilder> {
        private FreeLookModifier3DBuilder() {
            super(new FreeLookModifier3D());
        }
        /**
         * Sets the pointer count on which the modifier executes.
         *
         * @param executeOnPointerCount the pointer count to execute on
         * @return FreeLookModifier3DBuilder instance
         */

        public FreeLookModifier3DBuilder withExecuteOnPointerCount(int executeOnPointerCount) {
            // Declared here for the same reason as in the orbit builder: this class does not
            // extend MasterSlaveTouchModifierBuilder.
            modifier.setExecuteOnPointerCount(executeOnPointerCount);
            return this;
        }

        /**
         * Sets the degrees per pixel sensitivity of the free look.
         *
         * @param degreesPerPixelSensitivity the degrees per pixel
         * @return FreeLookModifier3DBuilder instance
         */

        public FreeLookModifier3DBuilder withDegreesPerPixelSensitivity(float degreesPerPixelSensitivity) {
            modifier.setDegreesPerPixelSensitivity(degreesPerPixelSensitivity);
            return this;
        }

        @Override
        protected FreeLookModifier3DBuilder getThis() {
            return this;
        }
    }
}
