/*
 * Holds a mutable enabled flag and integer status for a red packet, with plain getters and setters
 * and no checks on either value.
 */
package app.chat.message;

public final class RedPacketState {
    public boolean enabled;
    public int status;

    public final int getStatus(){
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }


    public final boolean isEnabled() {
        return this.enabled;
    }


    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


}
