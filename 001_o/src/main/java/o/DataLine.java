/*
 * Data callback typed to session search results; it adds no methods.
 */
package o;

public interface DataLine extends DataCallback<SessionSearchResult> {

}
