/*
 * Its implementers bind parameter items into holders and also listen as AllParameters.Listener.
 */
package o;

public interface ParameterBinder extends AllParameters.Listener {
    void bindParameter(ParameterHolder holder, ParameterCollectionItem paramCollectionItem, boolean userSelected);

}
