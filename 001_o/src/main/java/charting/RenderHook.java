package charting;

/**
 * Run just before a series draws.
 */
public interface RenderHook extends ChartComponent {
    void onRender();
}
