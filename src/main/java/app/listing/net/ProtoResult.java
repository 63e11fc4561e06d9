package app.listing.net;

/**
 * What a request gets back: the reply's result code and its parsed reply message.
 */
public class ProtoResult {

    /** The command was carried out; data holds the reply message. */
    public static final int CODE_OK = 1000;
    /** No reply came: the server could not be reached or its answer could not be read. */
    public static final int CODE_NO_REPLY = -1;

    /** CODE_OK, CODE_NO_REPLY, or the failure code the server answered (1001: log in first). */
    public int code;
    /** The reply message of the packet type (cast by the caller), or null when there is none. */
    public Object data;

    @Override
    public String toString() {
        return "ProtoResult{code=" + code + ", data=" + data + "}";
    }
}
