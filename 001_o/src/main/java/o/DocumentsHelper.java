/*
 * Gives static entry points for building, inspecting, creating, renaming and removing
 * storage-framework documents and document trees. Each public method forwards its arguments
 * unchanged to one of two nested holder classes, TreeApi or DocumentApi, or straight to
 * DocumentsContract, and returns whatever the platform call returns; no state is kept beyond
 * constants. The create, rename and remove paths declare FileNotFoundException and let it pass
 * through to the caller.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.FileNotFoundException;

/**
 * Static wrappers around {@link DocumentsContract} for documents and their trees.
 */
public final class DocumentsHelper {

    private static final String TREE_PREFIX = "tree";

    public static final class Flags {
        public static final int TREE_FLAG = 0b1000000000;

        private Flags() {
        }
    }

    /**
     * Goes to DocumentsContract directly, while the tree check below goes through DocumentApi;
     * both return the platform result unchanged.
     */
    public static boolean isDocumentUri(Context context, Uri treeUri) {
        return DocumentsContract.isDocumentUri(context, treeUri);
    }

    public static boolean isTreeUri(Uri treeUri) {
        return DocumentApi.isTreeUri(treeUri);
    }

    public static String getDocumentId(Uri documentUri) {
        return DocumentsContract.getDocumentId(documentUri);
    }

    /**
     * Reads the tree's root document id, as opposed to getDocumentId, which reads the id of the
     * document a URI points at.
     */
    public static String getTreeDocumentId(Uri treeUri) {
        return TreeApi.getTreeDocumentId(treeUri);
    }

    public static Uri buildDocumentUri(String authority, String documentId) {
        return DocumentsContract.buildDocumentUri(authority, documentId);
    }

    /**
     * Builds a document URI that stays under the given tree URI, so access granted for that tree
     * applies to the child document; documentId names the child within the tree.
     */
    public static Uri buildDocumentUriUsingTree(Uri treeUri, String documentId) {
        return TreeApi.buildDocumentUriUsingTree(treeUri, documentId);
    }

    public static Uri buildTreeDocumentUri(String authority, String documentId) {
        return TreeApi.buildTreeDocumentUri(authority, documentId);
    }

    /**
     * Builds the URI used to list the children of parentDocumentId by provider authority alone.
     */
    public static Uri buildChildDocumentsUri(String authority, String parentDocumentId) {
        return TreeApi.buildChildDocumentsUri(authority, parentDocumentId);
    }

    public static Uri buildChildDocumentsUriUsingTree(Uri treeUri, String parentDocumentId) {
        return TreeApi.buildChildDocumentsUriUsingTree(treeUri, parentDocumentId);
    }

    /**
     * Passes the resolver through so the platform call reaches the provider that owns parentUri;
     * the returned URI identifies the new document.
     */
    public static Uri createDocument(ContentResolver resolver, Uri parentUri, String mimeType, String displayName) throws FileNotFoundException {
        return TreeApi.createDocument(resolver, parentUri, mimeType, displayName);
    }

    /**
     * The returned URI, not documentUri, is the one the platform reports for the renamed document.
     */
    public static Uri renameDocument(ContentResolver resolver, Uri documentUri, String newName) throws FileNotFoundException {
        return TreeApi.renameDocument(resolver, documentUri, newName);
    }

    /**
     * Unlike the other mutators this one goes through DocumentApi, and it needs the parent URI as
     * well as the document URI, since the platform removes the document from that specific parent.
     */
    public static boolean removeDocument(ContentResolver resolver, Uri documentUri, Uri parentDocumentUri) throws FileNotFoundException {
        return DocumentApi.removeDocument(resolver, documentUri, parentDocumentUri);
    }

    private DocumentsHelper() {
    }

    /**
     * Holds the tree-related and create and rename wrappers; each method is a one-line call to the
     * DocumentsContract method of the same name.
     */
    static class TreeApi {
        /**
         * @see DocumentsContract#getTreeDocumentId(Uri)
         */
        static String getTreeDocumentId(Uri uri) {
            return DocumentsContract.getTreeDocumentId(uri);
        }

        /**
         * @see DocumentsContract#buildTreeDocumentUri(String, String)
         */
        public static Uri buildTreeDocumentUri(String authority, String documentId) {
            return DocumentsContract.buildTreeDocumentUri(authority, documentId);
        }

        /**
         * @see DocumentsContract#buildDocumentUriUsingTree(Uri, String)
         */
        static Uri buildDocumentUriUsingTree(Uri treeUri, String documentId) {
            return DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
        }

        /**
         * @see DocumentsContract#buildChildDocumentsUri(String, String)
         */
        static Uri buildChildDocumentsUri(String authority, String parentDocumentId) {
            return DocumentsContract.buildChildDocumentsUri(authority, parentDocumentId);
        }

        /**
         * @see DocumentsContract#buildChildDocumentsUriUsingTree(Uri, String)
         */
        static Uri buildChildDocumentsUriUsingTree(Uri treeUri, String parentDocumentId) {
            return DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, parentDocumentId);
        }

        /**
         * @see DocumentsContract#createDocument(ContentResolver, Uri, String, String)
         */
        static Uri createDocument(ContentResolver resolver, Uri parentUri, String mimeType, String displayName) throws FileNotFoundException {
            return DocumentsContract.createDocument(resolver, parentUri, mimeType, displayName);
        }

        /**
         * @see DocumentsContract#renameDocument(ContentResolver, Uri, String)
         */
        static Uri renameDocument(ContentResolver resolver, Uri documentUri, String displayName) throws FileNotFoundException {
            return DocumentsContract.renameDocument(resolver, documentUri, displayName);
        }

        private TreeApi() {
        }
    }

    /**
     * Holds the tree-URI check and the removal wrapper, again as direct one-line calls to
     * DocumentsContract.
     */
    static class DocumentApi {
        /**
         * @see DocumentsContract#isTreeUri(Uri)
         */
        static boolean isTreeUri(Uri treeUri) {
            return DocumentsContract.isTreeUri(treeUri);
        }

        /**
         * @see DocumentsContract#removeDocument(ContentResolver, Uri, Uri)
         */
        static boolean removeDocument(ContentResolver resolver, Uri documentUriuri, Uri parentDocumentUri) throws FileNotFoundException {
            return DocumentsContract.removeDocument(resolver, documentUriuri, parentDocumentUri);
        }

        private DocumentApi() {
        }
    }
}
