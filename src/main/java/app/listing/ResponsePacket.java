/*
 * Holds a reply made of an int code and a c_2 body, filled either by the reading constructor
 * (reached through PARSER) or by Builder.buildPartial. Both routes set the presence bits that a()
 * and f() test before touching a field, so a field whose bit is clear is never written or counted.
 * The getters return the stored values whatever the bits say, so a missing code reads as 0 and a
 * missing body as null.
 */
package app.listing;

import f.n.b.b;
import f.n.b.c_2;
import f.n.b.d_2;
import f.n.b.e_2;
import f.n.b.f_2;
import f.n.b.g_2;
import f.n.b.h_2;
import f.n.b.m;
import f.n.b.n;
import java.io.IOException;

/**
 * The reply to every packet: the result code under field 1 (1000 when the command was carried
 * out, 1001 when it needs a logged-in user, any other value a failure) and, under field 2, the
 * bytes of the reply message of the packet's type. Each field has a presence bit.
 */
public final class ResponsePacket extends g_2 implements m {
  /**
   * Shared parser; each call to c runs the reading constructor, so every parse yields a new
   * instance.
   */
  public static n<ResponsePacket> PARSER = new b<ResponsePacket>() {
    @Override
    public ResponsePacket c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new ResponsePacket(input, extensionRegistry);
    }
  };

  // Presence bits: code 0x01, body 0x02.
  public int bits;
  public int code;
  public c_2 body;

  public ResponsePacket(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public ResponsePacket(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number above three low type bits: 8 is field 1 with type 0 (1
        // << 3 | 0) and 18 is field 2 with type 2 (2 << 3 | 2). Tag 0 ends the loop.
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bits |= 0x00000001;
            code = input.v();
            break;
          case 18:
            bits |= 0x00000002;
            body = input.h();
            break;
          default:
            // Any other tag goes to n; a false result stops reading, just as tag 0 does.
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      // An h_2 raised while reading is passed through j(this) and rethrown; any other IOException
      // becomes a new h_2 carrying the same message, also passed through j(this).
      throw e.j(this);
    } catch (IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      // Sits in finally, so m() runs after a normal end and after either exception.
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public int getCode() {
    return code;
  }

  public boolean hasBody() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  /**
   * Has no presence check: with bit 0x02 clear this returns null, because body has no initial
   * value.
   */
  public c_2 getBody() {
    return body;
  }

  @Override
  public final boolean i() {
    return true;
  }

  /**
   * Writes field 1 and then field 2, each only when its bit is set; for example bits 0x02 writes
   * the body alone.
   */
  @Override
  public void a(e_2 output) throws IOException {
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, code);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, body);
    }
  }

  /**
   * Tests the same bits in the same order as a(), so a field added to one must also be added to
   * the other.
   */
  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, code);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(2, body);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<ResponsePacket, Builder> implements m {
    public int bits;
    public int code;
    public c_2 body;

    public Builder setCode(int value) {
      bits |= 0x00000001;
      code = value;
      return this;
    }

    public Builder setBody(c_2 value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      body = value;
      return this;
    }

    /**
     * Copies the bits and references into a new instance and leaves the builder untouched, so a
     * second call gives another instance that shares the same body object.
     */
    @Override
    public ResponsePacket buildPartial() {
      ResponsePacket result = new ResponsePacket(this);
      result.bits = bits;
      result.code = code;
      result.body = body;
      return result;
    }
  }
}
