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

/** A picture to upload: its format, size, hash and Base64 data. */
public final class PostImage extends g_2 implements m {
  public static n<PostImage> PARSER = new b<PostImage>() {
    @Override
    public PostImage c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new PostImage(input, extensionRegistry);
    }
  };

  private int bits;
  private int kind = 0;
  private FileType fileType = FileType.values()[0];
  private long size = 0L;
  private String hash = "";
  private String data = "";

  public PostImage(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  public PostImage(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bits |= 1;
            kind = input.v();
            break;
          case 16:
            bits |= 2;
            fileType = FileType.valueOf(input.v());
            break;
          case 24:
            bits |= 4;
            size = input.w();
            break;
          case 34:
            bits |= 8;
            hash = input.h().p();
            break;
          case 42:
            bits |= 16;
            data = input.h().p();
            break;
          default:
            if (!n(input, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (h_2 e) {
      throw e.j(this);
    } catch (java.io.IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public static Builder newBuilder(PostImage prototype) {
    Builder builder = new Builder();
    builder.bits = prototype.bits;
    builder.kind = prototype.kind;
    builder.fileType = prototype.fileType;
    builder.size = prototype.size;
    builder.hash = prototype.hash;
    builder.data = prototype.data;
    return builder;
  }

  public boolean hasKind() {
    return (bits & 1) != 0;
  }

  public int getKind() {
    return kind;
  }

  public boolean hasFileType() {
    return (bits & 2) != 0;
  }

  public FileType getFileType() {
    return fileType;
  }

  public boolean hasSize() {
    return (bits & 4) != 0;
  }

  public long getSize() {
    return size;
  }

  public boolean hasHash() {
    return (bits & 8) != 0;
  }

  public String getHash() {
    return hash;
  }

  public boolean hasData() {
    return (bits & 16) != 0;
  }

  public String getData() {
    return data;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws java.io.IOException {
    if ((bits & 1) != 0) {
      output.b0(1, kind);
    }
    if ((bits & 2) != 0) {
      output.b0(2, fileType.getNumber());
    }
    if ((bits & 4) != 0) {
      output.d0(3, size);
    }
    if ((bits & 8) != 0) {
      output.E(4, c_2.d(hash));
    }
    if ((bits & 16) != 0) {
      output.E(5, c_2.d(data));
    }
  }

  @Override
  public int f() {
    int size = 0;
    if ((bits & 1) != 0) {
      size += e_2.u(1, kind);
    }
    if ((bits & 2) != 0) {
      size += e_2.u(2, fileType.getNumber());
    }
    if ((bits & 4) != 0) {
      size += e_2.w(3, size);
    }
    if ((bits & 8) != 0) {
      size += e_2.d(4, c_2.d(hash));
    }
    if ((bits & 16) != 0) {
      size += e_2.d(5, c_2.d(data));
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<PostImage, Builder> implements m {
    private int bits;
    private int kind = 0;
    private FileType fileType = FileType.values()[0];
    private long size = 0L;
    private String hash = "";
    private String data = "";

    public Builder setKind(int value) {
      bits |= 1;
      kind = value;
      return this;
    }

    public Builder setFileType(FileType value) {
      bits |= 2;
      fileType = value;
      return this;
    }

    public Builder setSize(long value) {
      bits |= 4;
      size = value;
      return this;
    }

    public Builder setHash(String value) {
      bits |= 8;
      hash = value;
      return this;
    }

    public Builder setData(String value) {
      bits |= 16;
      data = value;
      return this;
    }

    public int getKind() {
      return kind;
    }

    public FileType getFileType() {
      return fileType;
    }

    public long getSize() {
      return size;
    }

    public String getHash() {
      return hash;
    }

    public String getData() {
      return data;
    }

    @Override
    public PostImage buildPartial() {
      PostImage result = new PostImage(this);
      result.bits = bits;
      result.kind = kind;
      result.fileType = fileType;
      result.size = size;
      result.hash = hash;
      result.data = data;
      return result;
    }
  }
}
