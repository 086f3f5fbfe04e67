/*
 * Each delivered model is wrapped, together with this callback, in a ModelTask and submitted to
 * the data source.
 */
package o;

final class ModelRequestCallback extends ModelCallback {
    private final DataSource dataSource;

    public ModelRequestCallback(DataSource source) {
        dataSource = source;
    }

    @Override
    public final void onModel(EngineModel model) {
        ModelTask task = new ModelTask(this, model);
        dataSource.submit(task);
    }
}
