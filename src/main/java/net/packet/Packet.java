package net.packet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The frame every request is posted in. Its bytes, big-endian as DataOutput writes them:
 * int type (the packet type, which names the server's message set: 1205 account, 1504 pay, 1507
 * page), long userId (0 for none), UTF account ("" for none), int channel (0 for none), boolean
 * flag, int body length, then the body (the request message of the type).
 */
public final class Packet {

    public final int type;
    public long userId;
    public String account = "";
    public int channel;
    public boolean flag;
    public final byte[] body;

    public Packet(int type, byte[] body) {
        this.type = type;
        this.body = body;
    }

    public byte[] toBytes() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(type);
            out.writeLong(userId);
            out.writeUTF(account);
            out.writeInt(channel);
            out.writeBoolean(flag);
            out.writeInt(body.length);
            out.write(body);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** Reads a frame written by toBytes; throws IOException when the bytes are not one. */
    public static Packet parse(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        int type = in.readInt();
        long userId = in.readLong();
        String account = in.readUTF();
        int channel = in.readInt();
        boolean flag = in.readBoolean();
        int length = in.readInt();
        if (length < 0 || length != in.available()) {
            throw new IOException("body length " + length + " does not match the frame");
        }
        byte[] body = new byte[length];
        in.readFully(body);
        Packet packet = new Packet(type, body);
        packet.userId = userId;
        packet.account = account;
        packet.channel = channel;
        packet.flag = flag;
        return packet;
    }
}
