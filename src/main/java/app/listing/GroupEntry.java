package app.listing;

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
 * An entry of RecordGroup.entries. No caller reads a field of it yet, so it declares none: every field read is skipped, and
 * it writes nothing.
 */
public final class GroupEntry extends g_2 implements m {
  public static n<GroupEntry> PARSER = new b<GroupEntry>() {
    @Override
    public GroupEntry c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new GroupEntry(input, extensionRegistry);
    }
  };

  public GroupEntry(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        // Tag 0 ends the input; every other tag is skipped by the base class.
        if (tag == 0 || !n(input, extensionRegistry, tag)) {
          done = true;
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

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
  }

  @Override
  public int f() {
    return 0;
  }
}
