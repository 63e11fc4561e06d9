// Stand-in for the protobuf 2.5 lite runtime under the names this app's code uses; the wire
// codecs are handed on to protobuf-java 2.5.0 (com.google.protobuf).
package f.n.b;

import java.io.IOException;

/** InvalidProtocolBufferException. */
public class h_2 extends IOException {
    private static final long serialVersionUID = 1L;

    private a_2 unfinishedMessage;

    public h_2(String description) {
        super(description);
    }

    /** setUnfinishedMessage: keeps the partly read message and returns this exception. */
    public h_2 j(a_2 unfinishedMessage) {
        this.unfinishedMessage = unfinishedMessage;
        return this;
    }
}
