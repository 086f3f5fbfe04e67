package app;

/**
 * Marker interface that fixes DataView's type parameter to ScreenModel and adds no members.
 */
public interface FastTrackRepairView extends DataView<ScreenModel> {
}
