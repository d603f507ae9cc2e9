/*
 * An empty interface: implementing it requires no methods.
 */
package core;

public interface CallbackBase
{

}
