/*
 * Gives access to a single DefinitionEntry through getDefinition.
 */
package o;

public interface LocalDefinition {
    DefinitionEntry getDefinition();
}
