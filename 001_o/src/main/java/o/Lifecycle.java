/*
 * Extends Attachable with a prepare callback and a render callback.
 */
package o;

public interface Lifecycle extends Attachable
{
    void onPrepare();

    void onRender();
}
