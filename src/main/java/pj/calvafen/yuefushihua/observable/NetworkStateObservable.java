/*
 * Lazily created single subject for network-state changes, whose getType lets observers tell its
 * notifications apart from other subjects. The instance is built on the first getInstance call and
 * then reused.
 */
package pj.calvafen.yuefushihua.observable;

public class NetworkStateObservable extends ObservableSubject
{

    private static NetworkStateObservable instance;

    private NetworkStateObservable()
    {
    }

    public static NetworkStateObservable getInstance()
    {
        if (instance == null)
        {
            instance = new NetworkStateObservable();
        }
        return instance;
    }

    @Override
    public int getType()
    {
        // Observers registered through NetworkObserverRegistry with TYPE_NETWORK receive
        // TYPE_NETWORK as the type.
        return NetworkObserverRegistry.TYPE_NETWORK;
    }



}
