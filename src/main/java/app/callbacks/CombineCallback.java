/*
 * Declares a callback that merges two untyped values into a single result.
 */
package app.callbacks;

public interface CombineCallback extends core.CallbackBase
{
    Object combine(Object obj, Object obj2);
}
