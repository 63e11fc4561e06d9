/*
 * Carries a game's test state as a message that is parsed from a tagged input, written back and
 * assembled through a Builder. Each field has a presence bit that parsing and the setters raise
 * together with the value, and a(), f() and the has methods all read those bits. For example, a
 * builder given only setState(2) yields a message whose hasState is true and whose other has
 * methods are false, and a() then writes field 1 alone.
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
 * A game's test state: state under field 1 (1 test starting, 2 in test, 3 being optimised,
 * 4 open for launch reservation), release time in seconds under field 2, the test period under
 * field 3 and the number of testers under field 4.
 */
public final class SoftInfo extends g_2 implements m {
  /**
   * Delegates to the parsing constructor; TopTestFlight uses it for its field 2.
   */
  public static n<SoftInfo> PARSER = new b<SoftInfo>() {
    @Override
    public SoftInfo c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new SoftInfo(input, extensionRegistry);
    }
  };

  // Presence bits: state 0x01, releaseTime 0x02, testSchedule 0x04, testerCount 0x08.
  public int bits;
  public int state;
  public long releaseTime;
  public TestSchedule testSchedule;
  public int testerCount;

  public SoftInfo(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public SoftInfo(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        // Tags are the field number times eight plus a value-kind code: 8, 16 and 32 are fields 1,
        // 2 and 4 as numbers, 26 is field 3 as a nested message, and 0 ends the loop.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bits |= 0x00000001;
            state = input.v();
            break;
          case 16:
            bits |= 0x00000002;
            // Release time is kept in a long, unlike the int state and tester count.
            releaseTime = input.w();
            break;
          case 26:
            bits |= 0x00000004;
            testSchedule = input.n(TestSchedule.PARSER, extensionRegistry);
            break;
          case 32:
            bits |= 0x00000008;
            testerCount = input.v();
            break;
          default:
            // Unlisted tags go to n; reading stops when it returns false.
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

  public boolean hasState() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public int getState() {
    return state;
  }

  public boolean hasReleaseTime() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public long getReleaseTime() {
    return releaseTime;
  }

  public boolean hasTestSchedule() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  /** An empty TestSchedule when the field is absent. */
  public TestSchedule getTestSchedule() {
    // The fallback is built anew on each call, so hasTestSchedule, not the result, tells an absent
    // schedule from an empty one.
    return testSchedule != null ? testSchedule : TestSchedule.newBuilder().buildPartial();
  }

  public boolean hasTesterCount() {
    return ((bits & 0x00000008) == 0x00000008);
  }

  public int getTesterCount() {
    return testerCount;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Fields are written in ascending number order, each only when its bit is set, even if its
    // value is 0.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.b0(1, state);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.d0(2, releaseTime);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.Q(3, testSchedule);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.b0(4, testerCount);
    }
  }

  @Override
  public int f() {
    int size = 0;
    // Uses exactly the checks of a(); change both together or the counted size no longer matches
    // what is written.
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.u(1, state);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.w(2, releaseTime);
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.p(3, testSchedule);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.u(4, testerCount);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<SoftInfo, Builder> implements m {
    public int bits;
    public int state;
    public long releaseTime;
    public TestSchedule testSchedule;
    public int testerCount;

    /**
     * Any int is stored and marked present; nothing limits it to the listed states.
     */
    public Builder setState(int value) {
      bits |= 0x00000001;
      state = value;
      return this;
    }

    public Builder setReleaseTime(long value) {
      bits |= 0x00000002;
      releaseTime = value;
      return this;
    }

    public Builder setTestSchedule(TestSchedule value) {
      // Null is refused before the bit is raised, so this setter never leaves a present bit with a
      // null schedule.
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      testSchedule = value;
      return this;
    }

    public Builder setTesterCount(int value) {
      bits |= 0x00000008;
      testerCount = value;
      return this;
    }

    @Override
    public SoftInfo buildPartial() {
      SoftInfo result = new SoftInfo(this);
      result.bits = bits;
      result.state = state;
      result.releaseTime = releaseTime;
      // The schedule object is shared with the builder, not copied.
      result.testSchedule = testSchedule;
      result.testerCount = testerCount;
      return result;
    }
  }
}
