/*
 * Declares a callback that maps one untyped value to another.
 */
package app.callbacks;

public interface TransformCallback extends core.CallbackBase
{
    Object transform(Object obj);
}
