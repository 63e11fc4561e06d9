/*
 * Holds one post, with ten single fields and two lists, and converts it to and from e_2/d_2
 * streams. The decoding constructor fills fields by tag and appends list entries in arrival order,
 * then wraps both lists as unmodifiable. a() writes fields in field-number order with each list in
 * its slot, and f() adds up the same parts under the same checks. The Builder collects values in
 * mutable lists, and buildPartial hands the message unmodifiable copies, so a message never shares
 * a list with its builder.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A community post: id (1), title (2), content (3), page URL (4), tag URL (5), bottom tag (6),
 * pictures (7), answer page URL (8), answer count (9), last answer time in seconds (10) and its
 * lines of welfare text (11) and the game it is about (12); the single fields with a presence bit.
 */
public final class Post extends g_2 implements m {
  public static n<Post> PARSER = new b<Post>() {
    @Override
    public Post c(d_2 input, f_2 extensionRegistry) throws h_2 {
      return new Post(input, extensionRegistry);
    }
  };

  // Presence bits: postId 0x01, title 0x02, content 0x04, url 0x08, tagUrl 0x10, bottomTag 0x20, linkUrl 0x40, answerCount 0x80, updateTime 0x100, game 0x200.
  public int bits;
  public long postId;
  public String title = "";
  public String content = "";
  public String url = "";
  public String tagUrl = "";
  public String bottomTag = "";
  /**
   * Both lists start as the immutable Collections.emptyList() and are swapped for an ArrayList
   * only when a first entry is decoded, so neither is ever null.
   */
  public List<PostImage> images = Collections.emptyList();
  public String linkUrl = "";
  public int answerCount;
  public long updateTime;
  public List<String> lineContents = Collections.emptyList();
  /**
   * game stays null unless decoded or set, and getGame covers that by returning an empty GameInfo.
   */
  public GameInfo game;

  public Post(g_2.a_2<?, ?> builder) {
    super(builder);
  }

  /**
   * Each tag is the field number times eight, plus 0 for numbers and 2 for strings and nested
   * messages: 80 is field 10, updateTime (10 × 8 + 0), and 98 is field 12, game (12 × 8 + 2). Tags
   * 58 and 90 are list fields and set no bit. That is why linkUrl, field 8, holds bit 0x40 and bit
   * numbers do not follow field numbers.
   */
  public Post(d_2 input, f_2 extensionRegistry) throws h_2 {
    try {
      boolean done = false;
      while (!done) {
        int tag = input.u();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bits |= 0x00000001;
            postId = input.w();
            break;
          case 18:
            bits |= 0x00000002;
            title = input.h().p();
            break;
          case 26:
            bits |= 0x00000004;
            content = input.h().p();
            break;
          case 34:
            bits |= 0x00000008;
            url = input.h().p();
            break;
          case 42:
            bits |= 0x00000010;
            tagUrl = input.h().p();
            break;
          case 50:
            bits |= 0x00000020;
            bottomTag = input.h().p();
            break;
          case 58:
            // The empty list cannot take adds, so it is replaced on the first image. After that
            // the list is non-empty and the check keeps the same ArrayList.
            if (images.isEmpty()) {
              images = new ArrayList<PostImage>();
            }
            images.add(input.n(PostImage.PARSER, extensionRegistry));
            break;
          case 66:
            bits |= 0x00000040;
            linkUrl = input.h().p();
            break;
          case 72:
            bits |= 0x00000080;
            answerCount = input.v();
            break;
          case 80:
            bits |= 0x00000100;
            updateTime = input.w();
            break;
          case 90:
            if (lineContents.isEmpty()) {
              lineContents = new ArrayList<String>();
            }
            lineContents.add(input.h().p());
            break;
          case 98:
            bits |= 0x00000200;
            game = input.n(GameInfo.PARSER, extensionRegistry);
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
    } catch (IOException e) {
      throw new h_2(e.getMessage()).j(this);
    } finally {
      // Runs whether decoding ends normally or by exception, so the lists are read-only in every
      // case, and adding to either afterwards throws UnsupportedOperationException.
      images = Collections.unmodifiableList(images);
      lineContents = Collections.unmodifiableList(lineContents);
      m();
    }
  }

  public static Builder newBuilder() { return new Builder(); }

  public boolean hasPostId() {
    return ((bits & 0x00000001) == 0x00000001);
  }

  public long getPostId() {
    return postId;
  }

  public boolean hasTitle() {
    return ((bits & 0x00000002) == 0x00000002);
  }

  public String getTitle() {
    return title;
  }

  public boolean hasContent() {
    return ((bits & 0x00000004) == 0x00000004);
  }

  public String getContent() {
    return content;
  }

  public boolean hasUrl() {
    return ((bits & 0x00000008) == 0x00000008);
  }

  public String getUrl() {
    return url;
  }

  public boolean hasTagUrl() {
    return ((bits & 0x00000010) == 0x00000010);
  }

  public String getTagUrl() {
    return tagUrl;
  }

  public boolean hasBottomTag() {
    return ((bits & 0x00000020) == 0x00000020);
  }

  public String getBottomTag() {
    return bottomTag;
  }

  /**
   * Returns the list the message holds, which decoding and buildPartial both make unmodifiable.
   */
  public List<PostImage> getImagesList() {
    return images;
  }

  public int getImagesCount() {
    return images.size();
  }

  public boolean hasLinkUrl() {
    return ((bits & 0x00000040) == 0x00000040);
  }

  public String getLinkUrl() {
    return linkUrl;
  }

  public boolean hasAnswerCount() {
    return ((bits & 0x00000080) == 0x00000080);
  }

  public int getAnswerCount() {
    return answerCount;
  }

  public boolean hasUpdateTime() {
    return ((bits & 0x00000100) == 0x00000100);
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public List<String> getLineContentsList() {
    return lineContents;
  }

  public int getLineContentsCount() {
    return lineContents.size();
  }

  public boolean hasGame() {
    return ((bits & 0x00000200) == 0x00000200);
  }

  /** Empty when the message carries none. */
  public GameInfo getGame() {
    // When game is null this returns a fresh empty GameInfo on each call; hasGame says whether one
    // was decoded or set.
    return game == null ? GameInfo.newBuilder().buildPartial() : game;
  }

  @Override
  public final boolean i() {
    return true;
  }

  @Override
  public void a(e_2 output) throws IOException {
    // Order is by field number: 1 to 6, every image as field 7, then 8, 9 and 10, each line as
    // field 11, then game as 12. Strings are re-encoded with c_2.d on every call, list entries go
    // out one per element, and an empty list writes nothing.
    if (((bits & 0x00000001) == 0x00000001)) {
      output.d0(1, postId);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.E(2, c_2.d(title));
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.E(3, c_2.d(content));
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.E(4, c_2.d(url));
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.E(5, c_2.d(tagUrl));
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      output.E(6, c_2.d(bottomTag));
    }
    for (int i = 0; i < images.size(); i++) {
      output.Q(7, images.get(i));
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      output.E(8, c_2.d(linkUrl));
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      output.b0(9, answerCount);
    }
    if (((bits & 0x00000100) == 0x00000100)) {
      output.d0(10, updateTime);
    }
    for (int i = 0; i < lineContents.size(); i++) {
      output.E(11, c_2.d(lineContents.get(i)));
    }
    if (((bits & 0x00000200) == 0x00000200)) {
      // Guarded only by bit 0x200, so game must be non-null whenever that bit is set; setGame sets
      // the bit only after its null check.
      output.Q(12, game);
    }
  }

  @Override
  public int f() {
    // Mirrors a() part for part: w for the long fields, u for answerCount, d for each string, and
    // p for each image and for game. A field added to one method needs its twin in the other.
    int size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += e_2.w(1, postId);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += e_2.d(2, c_2.d(title));
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += e_2.d(3, c_2.d(content));
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += e_2.d(4, c_2.d(url));
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += e_2.d(5, c_2.d(tagUrl));
    }
    if (((bits & 0x00000020) == 0x00000020)) {
      size += e_2.d(6, c_2.d(bottomTag));
    }
    for (int i = 0; i < images.size(); i++) {
      size += e_2.p(7, images.get(i));
    }
    if (((bits & 0x00000040) == 0x00000040)) {
      size += e_2.d(8, c_2.d(linkUrl));
    }
    if (((bits & 0x00000080) == 0x00000080)) {
      size += e_2.u(9, answerCount);
    }
    if (((bits & 0x00000100) == 0x00000100)) {
      size += e_2.w(10, updateTime);
    }
    for (int i = 0; i < lineContents.size(); i++) {
      size += e_2.d(11, c_2.d(lineContents.get(i)));
    }
    if (((bits & 0x00000200) == 0x00000200)) {
      size += e_2.p(12, game);
    }
    return size;
  }

  public static final class Builder extends g_2.a_2<Post, Builder> implements m {
    public int bits;
    public long postId;
    public String title = "";
    public String content = "";
    public String url = "";
    public String tagUrl = "";
    public String bottomTag = "";
    /**
     * Ordinary ArrayLists that addImages and addLineContents append to; they stay with the builder
     * and are copied on each buildPartial.
     */
    public List<PostImage> images = new ArrayList<PostImage>();
    public String linkUrl = "";
    public int answerCount;
    public long updateTime;
    public List<String> lineContents = new ArrayList<String>();
    public GameInfo game;

    public Builder setPostId(long value) {
      bits |= 0x00000001;
      postId = value;
      return this;
    }

    public Builder setTitle(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000002;
      title = value;
      return this;
    }

    public Builder setContent(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000004;
      content = value;
      return this;
    }

    public Builder setUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000008;
      url = value;
      return this;
    }

    public Builder setTagUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000010;
      tagUrl = value;
      return this;
    }

    public Builder setBottomTag(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000020;
      bottomTag = value;
      return this;
    }

    public Builder addImages(PostImage value) {
      // Null is refused here, but not for entries added to the public list directly. Adding sets
      // no bit, since the list fields have none.
      if (value == null) {
        throw new NullPointerException();
      }
      images.add(value);
      return this;
    }

    public Builder setLinkUrl(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000040;
      linkUrl = value;
      return this;
    }

    public Builder setAnswerCount(int value) {
      bits |= 0x00000080;
      answerCount = value;
      return this;
    }

    public Builder setUpdateTime(long value) {
      bits |= 0x00000100;
      updateTime = value;
      return this;
    }

    public Builder addLineContents(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      lineContents.add(value);
      return this;
    }

    public Builder setGame(GameInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bits |= 0x00000200;
      game = value;
      return this;
    }

    @Override
    public Post buildPartial() {
      Post result = new Post(this);
      result.bits = bits;
      result.postId = postId;
      result.title = title;
      result.content = content;
      result.url = url;
      result.tagUrl = tagUrl;
      result.bottomTag = bottomTag;
      // Copies into a new ArrayList before wrapping, so later adds to the builder do not show up
      // in messages already built; the elements themselves are shared.
      result.images = Collections.unmodifiableList(new ArrayList<PostImage>(images));
      result.linkUrl = linkUrl;
      result.answerCount = answerCount;
      result.updateTime = updateTime;
      result.lineContents = Collections.unmodifiableList(new ArrayList<String>(lineContents));
      // game and the string fields are shared references, and bits is copied as it is, so a field
      // assigned directly on the builder without its setter goes unwritten.
      result.game = game;
      return result;
    }
  }
}
