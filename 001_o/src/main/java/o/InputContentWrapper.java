/*
 * Wraps the platform InputContentInfo behind a small delegate interface. Each public call forwards
 * to the delegate. The public constructor builds a new platform object from a content URI,
 * description and link URI, while wrap adopts an existing one passed as Object. unwrap hands the
 * platform object back, and requestPermission and releasePermission pass straight through to it.
 */
package o;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentWrapper {
    /**
     * Set once in either constructor and never replaced. Every accessor reads through it.
     */
    private final InputContentDelegate delegate;

    public InputContentWrapper(Uri uri, ClipDescription description, Uri uri2) {
        this.delegate = new InputContentInfoImpl(uri, description, uri2);
    }

    private InputContentWrapper(InputContentDelegate delegate) {
        this.delegate = delegate;
    }

    public Uri getContentUri() {
        return this.delegate.getContentUri();
    }

    public ClipDescription getDescription() {
        return this.delegate.getDescription();
    }

    public Uri getLinkUri() {
        return this.delegate.getLinkUri();
    }

    /**
     * Null in gives null out. Any other value must be an InputContentInfo, or the cast in
     * InputContentInfoImpl throws ClassCastException.
     */
    public static InputContentWrapper wrap(Object inputContentInfo) {
        if (inputContentInfo == null) {
            return null;
        }
        return new InputContentWrapper(new InputContentInfoImpl(inputContentInfo));
    }

    /**
     * For a wrapper made by the constructor or wrap, this returns the same InputContentInfo it
     * holds.
     */
    public Object unwrap() {
        return this.delegate.unwrap();
    }

    /**
     * InputContentInfo.requestPermission grants temporary read access to the content URI, and
     * releasePermission gives it back, so calls should come in pairs.
     */
    public void requestPermission() {
        this.delegate.requestPermission();
    }

    public void releasePermission() {
        this.delegate.releasePermission();
    }

    /**
     * Backed by a real InputContentInfo: one constructor casts an existing object, the other
     * creates a new one from the three values.
     */
    static final class InputContentInfoImpl implements InputContentDelegate {
        final InputContentInfo info;

        InputContentInfoImpl(Object inputContentInfo) {
            this.info = (InputContentInfo) inputContentInfo;
        }

        InputContentInfoImpl(Uri uri, ClipDescription description, Uri uri2) {
            this.info = new InputContentInfo(uri, description, uri2);
        }

        @Override
        public Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public Object unwrap() {
            return this.info;
        }

        @Override
        public void requestPermission() {
            this.info.requestPermission();
        }

        @Override
        public void releasePermission() {
            this.info.releasePermission();
        }
    }

    interface InputContentDelegate {
        ClipDescription getDescription();

        Uri getContentUri();

        Uri getLinkUri();

        void releasePermission();

        void requestPermission();

        Object unwrap();
    }

    /**
     * Holds the three values exactly as given. Both permission calls do nothing and unwrap returns
     * null, because no platform object sits behind it.
     */
    static final class FixedDelegate implements InputContentDelegate {
        private final Uri contentUri;
        private final ClipDescription description;
        private final Uri linkUri;

        FixedDelegate(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public Uri getContentUri() {
            return this.contentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public void requestPermission() {
        }

        @Override
        public void releasePermission() {
        }

        @Override
        public Object unwrap() {
            return null;
        }
    }
}
