/*
 * Three message types share one cycle: PARSER or the stream constructor reads a message tag by
 * tag, a Builder collects fields and buildPartial copies them into a new message, and a() writes
 * back only the fields whose presence bit is set. UploadRequest holds a version, a cmd and a list
 * of app.listing.PostImage. FileInfo holds a list of URL strings. XXFileUploadProto holds a
 * resultCode and one nested FileInfo, which it reads through FileInfo.PARSER and writes as field
 * 2. In UploadRequest and XXFileUploadProto, a private int named bits marks bit 1 for the first
 * single field and bit 2 for the second, while list fields carry no bit and are written once per
 * element. f() sums e_2's static results over the same fields and conditions as a().
 */
package com.GPXX.Proto;

import f.n.b.b;
import f.n.b.c_2;
import f.n.b.d_2;
import f.n.b.e_2;
import f.n.b.f_2;
import f.n.b.g_2;
import f.n.b.h_2;
import f.n.b.m;
import f.n.b.n;

/** Picture upload to the app's backend and its answer. */
public final class XXFileUpload {
  private XXFileUpload() {
  }

  /** Pictures to upload (command 1). */
  public static final class UploadRequest extends g_2 implements m {
    /**
     * c() builds the message through the stream constructor, so this parser and direct
     * construction read input the same way.
     */
    public static n<UploadRequest> PARSER = new b<UploadRequest>() {
      @Override
      public UploadRequest c(d_2 input, f_2 extensionRegistry) throws h_2 {
        return new UploadRequest(input, extensionRegistry);
      }
    };

    /**
     * Presence mask: 1 marks version as read or set, and 2 marks cmd. hasVersion, hasCmd, a() and
     * f() all test it, and images has no bit of its own.
     */
    private int bits;
    private int version = 0;
    private int cmd = 0;
    /**
     * Parsing appends to this list, and buildPartial copies a builder's list into it. getImages
     * returns the list itself, not a copy.
     */
    private java.util.List<app.listing.PostImage> images = new java.util.ArrayList<>();

    public UploadRequest(g_2.a_2<?, ?> builder) {
      super(builder);
    }

    /**
     * Reads tags until tag 0, or until n(...) returns false for a tag not handled here. Example:
     * tags 8, 26, 26, 0 give version set with bits = 1 and two images, while cmd stays at 0 and
     * hasCmd is false.
     */
    public UploadRequest(d_2 input, f_2 extensionRegistry) throws h_2 {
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
              version = input.v();
              break;
            case 16:
              bits |= 2;
              cmd = input.v();
              break;
            case 26:
              // Each tag 26 appends one image parsed with PostImage.PARSER, so repeated tags keep
              // their order in the list.
              images.add(input.n(app.listing.PostImage.PARSER, extensionRegistry));
              break;
            // Other tags go to n(...); a false result ends the loop and keeps whatever fields were
            // read so far.
            default:
              if (!n(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (h_2 e) {
        // Both catch arms end in j(this) on an h_2, so callers see only h_2 for these failures. An
        // IOException keeps its message in the new h_2.
        throw e.j(this);
      } catch (java.io.IOException e) {
        throw new h_2(e.getMessage()).j(this);
      } finally {
        // Placed in finally, so m() runs after a normal end and on every thrown path.
        m();
      }
    }

    public static Builder newBuilder() { return new Builder(); }

    /**
     * Copies the bits and values field by field and adds all images into the builder's own list.
     * The PostImage objects themselves are shared references.
     */
    public static Builder newBuilder(UploadRequest prototype) {
      Builder builder = new Builder();
      builder.bits = prototype.bits;
      builder.version = prototype.version;
      builder.cmd = prototype.cmd;
      builder.images.addAll(prototype.images);
      return builder;
    }

    public boolean hasVersion() {
      return (bits & 1) != 0;
    }

    public int getVersion() {
      return version;
    }

    public boolean hasCmd() {
      return (bits & 2) != 0;
    }

    public int getCmd() {
      return cmd;
    }

    public java.util.List<app.listing.PostImage> getImages() {
      return images;
    }
    /**
     * Returns true whatever the fields hold.
     */
    @Override
    public final boolean i() {
      return true;
    }

    /**
     * Writes version as field 1 and cmd as field 2, each only when its bit is set, then each image
     * as field 3 in list order. An empty list writes nothing for field 3.
     */
    @Override
    public void a(e_2 output) throws java.io.IOException {
      if ((bits & 1) != 0) {
        output.b0(1, version);
      }
      if ((bits & 2) != 0) {
        output.b0(2, cmd);
      }
      for (app.listing.PostImage value : images) {
        output.Q(3, value);
      }
    }

    /**
     * Uses the same bits, field numbers and list as a(), so a field added to or dropped from one
     * of the two methods needs the same change in the other.
     */
    @Override
    public int f() {
      int size = 0;
      if ((bits & 1) != 0) {
        size += e_2.u(1, version);
      }
      if ((bits & 2) != 0) {
        size += e_2.u(2, cmd);
      }
      for (app.listing.PostImage value : images) {
        size += e_2.p(3, value);
      }
      return size;
    }

    /**
     * Holds its own bits and values. The setters set the matching bit, and the add methods append
     * in call order.
     */
    public static final class Builder extends g_2.a_2<UploadRequest, Builder> implements m {
      private int bits;
      private int version = 0;
      private int cmd = 0;
      private java.util.List<app.listing.PostImage> images = new java.util.ArrayList<>();

      public Builder setVersion(int value) {
        bits |= 1;
        version = value;
        return this;
      }

      public Builder setCmd(int value) {
        bits |= 2;
        cmd = value;
        return this;
      }

      public Builder addImages(app.listing.PostImage value) {
        images.add(value);
        return this;
      }

      /**
       * Appends each element in iteration order; calling it twice adds the values twice, since
       * nothing removes duplicates.
       */
      public Builder addAllImages(Iterable<? extends app.listing.PostImage> values) {
        for (app.listing.PostImage value : values) {
          images.add(value);
        }
        return this;
      }

      public int getVersion() {
        return version;
      }

      public int getCmd() {
        return cmd;
      }

      public java.util.List<app.listing.PostImage> getImages() {
        return images;
      }
      /**
       * Passes the builder to the g_2 constructor, then copies bits and values. The image list is
       * copied into the message's own list, so later addImages calls do not change a message
       * already built.
       */
      @Override
      public UploadRequest buildPartial() {
        UploadRequest result = new UploadRequest(this);
        result.bits = bits;
        result.version = version;
        result.cmd = cmd;
        result.images.addAll(images);
        return result;
      }
    }
  }

  /** The URLs the uploaded pictures got, in order. */
  public static final class FileInfo extends g_2 implements m {
    public static n<FileInfo> PARSER = new b<FileInfo>() {
      @Override
      public FileInfo c(d_2 input, f_2 extensionRegistry) throws h_2 {
        return new FileInfo(input, extensionRegistry);
      }
    };

    private int bits;
    private java.util.List<String> urls = new java.util.ArrayList<>();

    public FileInfo(g_2.a_2<?, ?> builder) {
      super(builder);
    }

    /**
     * Each tag 10 appends one string from input.h().p(), so URLs keep the order in which they
     * arrive; tag 0 or a false n(...) ends the loop.
     */
    public FileInfo(d_2 input, f_2 extensionRegistry) throws h_2 {
      try {
        boolean done = false;
        while (!done) {
          int tag = input.u();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              urls.add(input.h().p());
              break;
            default:
              if (!n(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (h_2 e) {
        // Failures leave as h_2 through j(this), and m() in finally runs on every path, as in
        // UploadRequest.
        throw e.j(this);
      } catch (java.io.IOException e) {
        throw new h_2(e.getMessage()).j(this);
      } finally {
        m();
      }
    }

    public static Builder newBuilder() { return new Builder(); }

    public static Builder newBuilder(FileInfo prototype) {
      Builder builder = new Builder();
      builder.bits = prototype.bits;
      builder.urls.addAll(prototype.urls);
      return builder;
    }

    public java.util.List<String> getUrls() {
      return urls;
    }
    @Override
    public final boolean i() {
      return true;
    }

    /**
     * Writes field 1 once per URL in list order, passing each string through c_2.d.
     */
    @Override
    public void a(e_2 output) throws java.io.IOException {
      for (String value : urls) {
        output.E(1, c_2.d(value));
      }
    }

    /**
     * Adds one e_2.d(1, ...) term per URL, matching a(), so an empty list gives 0.
     */
    @Override
    public int f() {
      int size = 0;
      for (String value : urls) {
        size += e_2.d(1, c_2.d(value));
      }
      return size;
    }

    public static final class Builder extends g_2.a_2<FileInfo, Builder> implements m {
      private int bits;
      private java.util.List<String> urls = new java.util.ArrayList<>();

      public Builder addUrls(String value) {
        urls.add(value);
        return this;
      }

      public Builder addAllUrls(Iterable<? extends String> values) {
        for (String value : values) {
          urls.add(value);
        }
        return this;
      }

      public java.util.List<String> getUrls() {
        return urls;
      }
      /**
       * Copies the URL list into the message's own list, so the built FileInfo does not follow
       * later addUrls calls.
       */
      @Override
      public FileInfo buildPartial() {
        FileInfo result = new FileInfo(this);
        result.bits = bits;
        result.urls.addAll(urls);
        return result;
      }
    }
  }

  /** The answer to an upload: resultCode 0 for success. */
  public static final class XXFileUploadProto extends g_2 implements m {
    public static n<XXFileUploadProto> PARSER = new b<XXFileUploadProto>() {
      @Override
      public XXFileUploadProto c(d_2 input, f_2 extensionRegistry) throws h_2 {
        return new XXFileUploadProto(input, extensionRegistry);
      }
    };

    /**
     * Bit 1 marks resultCode and bit 2 marks fileInfo. hasFileInfo reads bit 2, not whether
     * fileInfo is null.
     */
    private int bits;
    private int resultCode = 0;
    private FileInfo fileInfo;

    public XXFileUploadProto(g_2.a_2<?, ?> builder) {
      super(builder);
    }

    /**
     * Tag 8 fills resultCode, and tag 18 parses a nested FileInfo through FileInfo.PARSER. A
     * second tag 18 replaces the earlier FileInfo rather than merging with it.
     */
    public XXFileUploadProto(d_2 input, f_2 extensionRegistry) throws h_2 {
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
              resultCode = input.v();
              break;
            case 18:
              bits |= 2;
              fileInfo = input.n(FileInfo.PARSER, extensionRegistry);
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

    /**
     * Copies resultCode, bits and the fileInfo reference, so the FileInfo object is shared with
     * the prototype.
     */
    public static Builder newBuilder(XXFileUploadProto prototype) {
      Builder builder = new Builder();
      builder.bits = prototype.bits;
      builder.resultCode = prototype.resultCode;
      builder.fileInfo = prototype.fileInfo;
      return builder;
    }

    public boolean hasResultCode() {
      return (bits & 1) != 0;
    }

    public int getResultCode() {
      return resultCode;
    }

    public boolean hasFileInfo() {
      return (bits & 2) != 0;
    }

    /**
     * Never returns null. With no fileInfo it builds an empty FileInfo through its builder on each
     * call, so two calls return two different objects.
     */
    public FileInfo getFileInfo() {
      return fileInfo == null ? FileInfo.newBuilder().buildPartial() : fileInfo;
    }

    @Override
    public final boolean i() {
      return true;
    }

    /**
     * Writes resultCode as field 1 and the FileInfo as field 2, each only when its bit is set. A
     * FileInfo set through the builder is written even when it holds no URLs.
     */
    @Override
    public void a(e_2 output) throws java.io.IOException {
      if ((bits & 1) != 0) {
        output.b0(1, resultCode);
      }
      if ((bits & 2) != 0) {
        output.Q(2, fileInfo);
      }
    }

    /**
     * Tests the same bits and field numbers as a().
     */
    @Override
    public int f() {
      int size = 0;
      if ((bits & 1) != 0) {
        size += e_2.u(1, resultCode);
      }
      if ((bits & 2) != 0) {
        size += e_2.p(2, fileInfo);
      }
      return size;
    }

    public static final class Builder extends g_2.a_2<XXFileUploadProto, Builder> implements m {
      private int bits;
      private int resultCode = 0;
      private FileInfo fileInfo;

      public Builder setResultCode(int value) {
        bits |= 1;
        resultCode = value;
        return this;
      }

      /**
       * Sets bit 2 and stores the reference. The overload below first obtains a FileInfo from the
       * given builder through build().
       */
      public Builder setFileInfo(FileInfo value) {
        bits |= 2;
        fileInfo = value;
        return this;
      }

      public Builder setFileInfo(FileInfo.Builder value) {
        return setFileInfo(value.build());
      }

      public int getResultCode() {
        return resultCode;
      }

      public FileInfo getFileInfo() {
        return fileInfo == null ? FileInfo.newBuilder().buildPartial() : fileInfo;
      }

      /**
       * Copies the FileInfo reference, so the message and the builder share one FileInfo object.
       */
      @Override
      public XXFileUploadProto buildPartial() {
        XXFileUploadProto result = new XXFileUploadProto(this);
        result.bits = bits;
        result.resultCode = resultCode;
        result.fileInfo = fileInfo;
        return result;
      }
    }
  }
}
