// Stand-in for the protobuf 2.5 lite runtime under the names this app's code uses; the wire
// codecs are handed on to protobuf-java 2.5.0 (com.google.protobuf).
package f.n.b;

import com.google.protobuf.InvalidProtocolBufferException;

/** AbstractParser. Subclasses give c (parsePartialFrom); a (parseFrom) is built on it. */
public abstract class b<T extends a_2> implements n<T> {
    @Override
    public T a(byte[] data) throws h_2 {
        d_2 input = d_2.newInstance(data);
        T message = c(input, f_2.EMPTY);
        try {
            input.checkLastTagWas(0);
        } catch (InvalidProtocolBufferException e) {
            throw new h_2(e.getMessage()).j(message);
        }
        if (!message.i()) {
            throw new h_2("Message was missing required fields.  (Lite runtime could not "
                    + "determine which fields were missing).").j(message);
        }
        return message;
    }
}
