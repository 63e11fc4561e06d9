/*
 * Carries one red packet's data as a chat message model whose overrides of the base hooks return
 * the fixed values 1002, true, false and true.
 */
package app.chat.message;

import app.listing.RedPacketData;

public final class RedPacketDetailMessage extends f.g.a.a.a.f.c_2 {


    public RedPacketData packet;

    public final RedPacketData getPacket() {
        return this.packet;
    }


    @Override
    public int d() {
        return 1002;
    }

    @Override
    public boolean e() {
        return true;
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public boolean g() {
        return true;
    }



}
