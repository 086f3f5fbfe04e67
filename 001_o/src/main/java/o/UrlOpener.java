package o;

/**
 * A screen that opens a link its page asks for.
 */
public interface UrlOpener {
    void openUrl(String url);
}
