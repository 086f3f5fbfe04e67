/*
 * Base class for 3D series whose meshes are filled with the entity's x, y and z value arrays, and
 * which passes vertex selection requests to its metadata provider. The constructor installs a
 * DefaultSelectableMetadataProvider. Each selection call works only while the current metadata
 * provider casts to VertexSelectionProvider; otherwise it just writes a log message.
 */
package app;

public abstract class VertexSelectableSeries3D extends Series3DBase {
    protected VertexSelectableSeries3D(SeriesEntity3D entity, SeriesProvider3D provider) {
        super(entity, provider);
        // Set at construction so that a metadata provider is present from the start; a later
        // setMetadataProvider call replaces it.
        this.setMetadataProvider(new DefaultSelectableMetadataProvider());
    }

    @Override
    protected void updateMesh(SceneNode node, SeriesMesh<?, ?, ?> mesh, int index) {
        // Relies on the node being a SeriesEntity3D and the mesh an XyzMesh, the only mesh type
        // isSupportedMesh accepts; other types fail these casts.
        SeriesEntity3D entity = (SeriesEntity3D) node;
        ((XyzMesh) mesh).setXyzValues(entity.xValues, entity.yValues, entity.zValues);
    }

    @Override
    protected boolean isSupportedMesh(SeriesMesh mesh) {
        return mesh instanceof XyzMesh;
    }

    @Override public void selectVertices(boolean addToSelection, VertexSelectionArgs args) {
        // When the provider is absent or of another type, the request is dropped and only a
        // message is logged, with no exception. addToSelection is passed through unchanged.
        VertexSelectionProvider provider = TypeUtils.safeCast(this.getMetadataProvider(), VertexSelectionProvider.class);
        if(provider != null) {
            provider.selectVertices(addToSelection, args.vertexIds);
        }
        else {
            ChartLogger logger =
                    ChartLogger.getInstance();
            logger.log("RenderableSeries3D", "To use vertex selection please ensure that you set metadata provider for RenderableSeries which implements ISelectableMetadataProvider3D");
        }
    }

    @Override public void clearVertexSelection() {
        VertexSelectionProvider provider = TypeUtils.safeCast(this.getMetadataProvider(), VertexSelectionProvider.class);
        if(provider != null) {
            provider.clearSelection();
        }
        else {
            ChartLogger logger =
                    ChartLogger.getInstance();
            logger.log("RenderableSeries3D", "To use vertex selection please ensure that you set metadata provider for RenderableSeries which implements ISelectableMetadataProvider3D");
        }
    }

    /**
     * Deselection uses the same provider check and the same log message as selection and clearing.
     */
    @Override public void deselectVertices(VertexSelectionArgs args) {
        VertexSelectionProvider provider = TypeUtils.safeCast(this.getMetadataProvider(), VertexSelectionProvider.class);
        if(provider != null) {
            provider.deselectVertices(args.vertexIds);
        }
        else {
            ChartLogger logger =
                    ChartLogger.getInstance();
            logger.log("RenderableSeries3D", "To use vertex selection please ensure that you set metadata provider for RenderableSeries which implements ISelectableMetadataProvider3D");
        }
    }
}
