/*
 * Routes observer registration by flag to the shared NetworkStateObservable. Flags are compared
 * with ==, so only exactly TYPE_NETWORK registers or removes; TYPE_DEFAULT or combined bits do
 * nothing.
 */
package pj.calvafen.yuefushihua.observable;

public class NetworkObserverRegistry
{
    public final static int TYPE_DEFAULT = 1 << 0;
    public final static int TYPE_NETWORK = 1 << 1;
    

    public static void register(Observer observer, int flags)
    {
        if (flags == TYPE_NETWORK)
        {
            NetworkStateObservable.getInstance().addObserver(observer);
        }
    }

    public static void unregister(Observer observer, int flags)
    {
        if (flags == TYPE_NETWORK)
        {
            NetworkStateObservable.getInstance().removeObserver(observer);
        }
    }
}
