package base.game.app.model.event.bus;

/** Posted when the network changes: its type (3: mobile data). */
public class NetworkStateEvent {
    private final int networkType;

    public NetworkStateEvent(int networkType) {
        this.networkType = networkType;
    }

    public int getNetworkType() {
        return networkType;
    }
}
