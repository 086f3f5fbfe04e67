package o;

/**
 * Adds only a refresh request to DelayIndicatorView.
 */
public interface ParentLayoutView extends DelayIndicatorView<FileSharingSupport> {

    void refresh();

}
