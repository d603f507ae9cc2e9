/*
 * Declares a callback that hands back one untyped result object.
 */
package app.callbacks;

public interface Callback extends core.CallbackBase
{
    Object getResult();
}
