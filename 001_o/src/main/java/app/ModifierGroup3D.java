/*
 * Groups 3D chart modifiers and fans chart events out to each of them. Attach state, themes,
 * series, viewport, render and camera notifications reach the children, either directly or through
 * CollectionEvents and ModifierHelper. Error and error-resolved events reach only children that
 * pass canReceiveEvent. The child collection is linked through JNIDtsCfgAndr_getPduApiInstallPath
 * on attach or when it is set while hasNativeIds holds, and unlinked through
 * JNIDtsCfgAndr_getApkName on detach or replacement.
 */
package app;
import com.ixvevio.charting.modifiers.ChartModifierBase;
import o.ChartSeries;
import o.ServiceContainer;
import o.ThemeProvider;

import com.ixvevio.charting3d.model.ChartModifier3DCollection;
import com.ixvevio.core.observable.CollectionChangedEventArgs;

import java.util.Arrays;

public class ModifierGroup3D extends ChartModifierBase implements ModifierContainer {

    private ChartModifier3DCollection modifiers;
    private String name = "";

    public ModifierGroup3D() {
        this(new ChartModifier3D[0]);
    }

    /**
     * Every element is checked too, so a null child fails with its index in the message, such as
     * childModifiers[2] for the third.
     */
    public ModifierGroup3D(ChartModifier3D... childModifiers) {
        Preconditions.checkNotNull(childModifiers, "childModifiers");
        for (int i = 0; i < childModifiers.length; i++) {
            Preconditions.checkNotNull(childModifiers[i], String.format("childModifiers[%d]", i));
        }

        setChildModifiers(new ChartModifier3DCollection(Arrays.asList(childModifiers)));
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    protected void onAttachedChanged(boolean isAttached) {
        for (ChartModifier3D childModifier : modifiers) {
            childModifier.setAttached(isAttached);
        }
    }

    // A child gets the event when it is enabled; fatal events only reach children that accept them.
    protected boolean canReceiveEvent(ModifierException exception, ChartModifier3D modifier) {
        // Example: a disabled child gets nothing; an enabled child that declines fatal events
        // still gets non-fatal ones.
        return modifier.isEnabled() && (modifier.receivesFatalEvents() || !exception.fatal);
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public void onSeriesChanged(CollectionChangedEventArgs<? extends ChartSeries> args) {
        CollectionEvents.notifySeriesChanged(this.modifiers, args);
    }

    @Override
    public void onSelectedSeriesChanged(CollectionChangedEventArgs<? extends ChartSeries> args) {
        CollectionEvents.notifySelectedSeriesChanged(this.modifiers, args);
    }

    public final ChartModifier3DCollection getChildModifiers() {
        return this.modifiers;
    }

    public final void setChildModifiers(ChartModifier3DCollection modifiers) {
        // The identity check makes setting the same collection again a no-op, so it is not
        // unlinked and relinked.
        if (this.modifiers != modifiers) {
            if (this.modifiers != null) {
                // The outgoing collection gets the same call detach makes, before the field is
                // replaced.
                this.modifiers.JNIDtsCfgAndr_getApkName();
            }

            this.modifiers = modifiers;

            // The new collection is linked with the series source's services only when
            // hasNativeIds holds, the same call attachTo makes.
            if (modifiers != null && hasNativeIds()) {
                SeriesSource seriesSource = getSeriesSource();
                modifiers.JNIDtsCfgAndr_getPduApiInstallPath(seriesSource.getServices(), false);
            }
        }
    }

    @Override
    public void attachTo(ServiceContainer serviceContainer) {
        super.attachTo(serviceContainer);

        if (hasNativeIds()) {
            modifiers.JNIDtsCfgAndr_getPduApiInstallPath(serviceContainer, false);
        }
    }

    @Override
    public void onError(ModifierException exception) {
        ChartModifier3DCollection childModifiers = modifiers;
        // The size is read once before the loop, and the children are walked by index in
        // collection order.
        int size = childModifiers.size();
        for (int i = 0; i < size; i++) {
            ChartModifier3D childModifier = childModifiers.get(i);

            if (canReceiveEvent(exception, childModifier)) {
                childModifier.onError(exception);
            }
        }
    }

    @Override
    public void detach() {
        if (hasNativeIds()) {
            // The children are handled before super.detach, mirroring attachTo, which links them
            // only after super.attachTo.
            modifiers.JNIDtsCfgAndr_getApkName();
        }

        super.detach();
    }


    @Override
    public void applyTheme(ThemeProvider currentTheme) {
        // The group's own theme is applied first, then each child receives the same theme in
        // collection order.
        super.applyTheme(currentTheme);
        for (ChartModifier3D modifier : this.modifiers) {
            modifier.applyTheme(currentTheme);
        }
    }


    @Override
    public void onViewportChanged() {
        ModifierHelper.notifyViewportChanged(this.modifiers);
    }

    @Override
    public void onRenderStarted() {
        ModifierHelper.notifyRenderStarted(modifiers);
    }

    @Override
    public void onRenderFinished() {
        ModifierHelper.notifyRenderFinished(modifiers);
    }

    @Override
    public ModifierSurface getSurface() {
        return getModifierSurface();
    }

    @Override
    public void onErrorResolved(ModifierException exception) {
        ChartModifier3DCollection childModifiers = modifiers;
        int size = childModifiers.size();
        for (int i = 0; i < size; i++) {
            ChartModifier3D childModifier = childModifiers.get(i);

            if (canReceiveEvent(exception, childModifier)) {
                childModifier.onErrorResolved(exception);
            }
        }
    }

    @Override
    public void onCameraChanged() {
        ModifierHelper.notifyCameraChanged(modifiers);
    }

    @Override
    public void onSeriesPropertyChanged() {
        CollectionEvents.notifySeriesPropertyChanged(modifiers);
    }
}
