package network;

/**
 * EventBus message telling whether the device is online.
 */
public class NetworkChangeEvent {

    public boolean isConnected;

    public NetworkChangeEvent() {
    }

    public NetworkChangeEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
