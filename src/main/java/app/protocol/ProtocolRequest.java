package app.protocol;

import net.packet.Packet;

/**
 * The base of the request senders: puts a request message's bytes into the Packet of its packet
 * type, with the user, channel or flag that the request names.
 */
public class ProtocolRequest {

    public static Packet buildPacket(int type, byte[] body) {
        return new Packet(type, body);
    }

    public static Packet buildPacketWithUser(int type, byte[] body, long userId, String account) {
        Packet packet = new Packet(type, body);
        packet.userId = userId;
        packet.account = account;
        return packet;
    }

    public static Packet buildPacketWithChannel(int type, byte[] body, int channel) {
        Packet packet = new Packet(type, body);
        packet.channel = channel;
        return packet;
    }

    public static Packet buildPacketWithFlag(int type, byte[] body, boolean flag) {
        Packet packet = new Packet(type, body);
        packet.flag = flag;
        return packet;
    }
}
