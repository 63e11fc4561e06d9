/*
 * Holds the state of a red packet status message: the packet data, display text, finished and
 * opened flags, a time in milliseconds, a count and whether it was clicked. All fields are public
 * and every setter stores its argument as given, so callers must keep them consistent. Its base
 * overrides return 1001, true, false and true, where the detail message returns 1002.
 */
package app.chat.message;

import app.listing.RedPacketData;

public final class RedPacketStatusMessage extends f.g.a.a.a.f.c_2 {
    public RedPacketData packet;

    public String text = "";

    public boolean finished;

    public boolean opened;

    public long timeMillis;

    public int count;

    public boolean clicked;

    public final RedPacketData getPacket() {
        return this.packet;
    }

    public final String getText(){
        return this.text;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final boolean isOpened() {
        return this.opened;
    }

    public final long getTimeMillis() {
        return this.timeMillis;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isClicked() {
        return this.clicked;
    }


    public final void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public final void setPacket(RedPacketData  packet) {
        this.packet = packet;
    }

    public final void setText(String data){
        this.text = data;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    public final void setOpened(boolean opened) {
        this.opened = opened;
    }

    public final void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public final void setCount(int count) {
        this.count = count;
    }


    /**
     * 1001 sets this apart from RedPacketDetailMessage, which returns 1002, and RedPacketInfo,
     * which returns 0.
     */
    @Override
    public int d() {
        return 1001;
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
