/*
 * Adds no members to core.CallbackBase, so implementers carry only its contract.
 */
package app.callbacks;

public interface TwentyThirdCallback extends core.CallbackBase
{

}
