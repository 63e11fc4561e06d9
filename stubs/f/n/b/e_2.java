// Stand-in for the protobuf 2.5 lite runtime under the names this app's code uses; the wire
// codecs are handed on to protobuf-java 2.5.0 (com.google.protobuf).
package f.n.b;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;
import java.io.IOException;

/** CodedOutputStream, writing through a protobuf-java CodedOutputStream. */
public final class e_2 {
    private final CodedOutputStream out;

    private e_2(CodedOutputStream out) {
        this.out = out;
    }

    static e_2 newInstance(byte[] buffer) {
        return new e_2(CodedOutputStream.newInstance(buffer));
    }

    void checkNoSpaceLeft() {
        out.checkNoSpaceLeft();
    }

    /** writeInt64. */
    public void d0(int fieldNumber, long value) throws IOException {
        out.writeInt64(fieldNumber, value);
    }

    /** writeBytes. */
    public void E(int fieldNumber, c_2 value) throws IOException {
        out.writeBytes(fieldNumber, value.bytes());
    }

    /** writeFloat. */
    public void K(int fieldNumber, float value) throws IOException {
        out.writeFloat(fieldNumber, value);
    }

    /** writeInt32. */
    public void b0(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
    }

    /** writeMessage: tag, length, then the message's own fields. */
    public void Q(int fieldNumber, a_2 value) throws IOException {
        out.writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeRawVarint32(value.f());
        value.a(this);
    }

    /** computeInt64Size. */
    public static int w(int fieldNumber, long value) {
        return CodedOutputStream.computeInt64Size(fieldNumber, value);
    }

    /** computeBytesSize. */
    public static int d(int fieldNumber, c_2 value) {
        return CodedOutputStream.computeBytesSize(fieldNumber, value.bytes());
    }

    /** computeFloatSize. */
    public static int j(int fieldNumber, float value) {
        return CodedOutputStream.computeFloatSize(fieldNumber, value);
    }

    /** computeInt32Size. */
    public static int u(int fieldNumber, int value) {
        return CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    /** computeMessageSize. */
    public static int p(int fieldNumber, a_2 value) {
        int size = value.f();
        return CodedOutputStream.computeTagSize(fieldNumber)
                + CodedOutputStream.computeRawVarint32Size(size) + size;
    }
}
