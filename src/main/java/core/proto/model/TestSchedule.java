/*
 * Holds a test period as a message parsed from a tagged input, written back and assembled through
 * a Builder, with one presence bit per time that parsing and the setters raise alongside the
 * value.
 */
package core.proto.model;

import f.n.b.b;
import f.n.b.d_2;
import f.n.b.e_2;
import f.n.b.f_2;
import f.n.b.g_2;
import f.n.b.h_2;
import f.n.b.m;
import f.n.b.n;
import java.io.IOException;

/**
 * A test period: start time under field 1 and end time under field 2, both in seconds.
 */
public final class TestSchedule extends g_2 implements m {
  /**
   * Delegates to the parsing constructor; SoftInfo uses it for its field 3.
   */
  public static n<TestSchedule> PARSER = new b<TestSchedule>() {
    @Override
    public TestSchedule c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new TestSchedule(input, extensionRegistry);
    }
  };

  // Presence bits: startTime 0x01, endTime 0x02.
  public int bits;
  public long startTime;
  public long endTime;

  public TestSchedule(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public TestSchedule(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        // Tag 8 is field 1 and 16 is field 2, each the field number times eight with the number
        // value-kind code 0; a zero tag ends the loop.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bits |= 0x00000001;
            startTime = input.w();
            break;
          case 16:
            bits |= 0x00000002;
            endTime = input.w();
            break;
          default:
            // Any other tag goes to n; a false result ends the loop.
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      throw e.j(this);
    } catch (IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public boolean hasStartTime() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public long getStartTime() {
    // Returns 0 when the start was never read or set, so hasStartTime is what tells that apart
    // from a real 0.
    return startTime;
  }

  public boolean hasEndTime() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public long getEndTime() {
    return endTime;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Start is written before end, each only when present; a() and f() share these checks and must
    // change together.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.d0(1, startTime);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.d0(2, endTime);
    }
  }

  @Override
  public int f() {
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.w(1, startTime);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.w(2, endTime);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<TestSchedule, Builder> implements m {
    public int bits;
    public long startTime;
    public long endTime;

    /**
     * Setting 0 still marks the field present, so it is written; a fresh builder marks neither.
     */
    public Builder setStartTime(long value) {
      bits |= 0x00000001;
      startTime = value;
      return this;
    }

    public Builder setEndTime(long value) {
      bits |= 0x00000002;
      endTime = value;
      return this;
    }

    @Override
    public TestSchedule buildPartial() {
      // Bits and times are copied as they stand, with no check that the end follows the start.
      TestSchedule result = new TestSchedule(this);
      result.bits = bits;
      result.startTime = startTime;
      result.endTime = endTime;
      return result;
    }
  }
}
