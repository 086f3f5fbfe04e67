package o;

/**
 * Hands a link tapped inside a page to the screen that opens it.
 */
public class ExternalLinkHandler {

    private final UrlOpener opener;

    public ExternalLinkHandler(UrlOpener opener) {
        this.opener = opener;
    }

    public void openLink(String url) {
        opener.openUrl(url);
    }
}
