/*
 * Mutable holder for an audio chat entry: message id, timestamp, sender, content text and three
 * integers (progress, duration, level), each with a getter and setter that store values without
 * checks. It overrides four base-class methods with constants. The string fields start as empty
 * strings rather than null, but the setters accept null.
 */
package app.chat.item.model;

public final class AudioItem extends f.g.a.a.a.f.c_2 {

  public long msgId;
  public long timestamp;
  public String sender = "";
  public String content = "";

  /**
   * progress, duration and level start at 0, and their setters enforce no range.
   */
  public int progress;
  public int duration;
  public int level;

  @Override
  public final int d() {
    // 2000 is used by no other item class here; the others return 2001 to 2006.
    return 2000;
  }

  @Override
  public final boolean f() {
    return false;
  }

  @Override
  public final boolean e() {
    return true;
  }

  @Override
  public boolean g() {
    return true;
  }

  public final long getTimestamp() {
    return this.timestamp;
  }

  public final String getContent() {
    return this.content;
  }

  public final long getMsgId() {
    return this.msgId;
  }

  public final String getSender() {
    return this.sender;
  }

  public final int getProgress() {
    return this.progress;
  }

  public final int getDuration() {
    return this.duration;
  }

  public final int getLevel() {
    return this.level;
  }

  public final void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public final void setContent(String content) {
    this.content = content;
  }

  public final void setMsgId(long msgId) {
    this.msgId = msgId;
  }

  public final void setSender(String sender) {
    this.sender = sender;
  }

  public final void setProgress(int progress) {
    this.progress = progress;
  }

  public final void setDuration(int duration) {
    this.duration = duration;
  }

  public final void setLevel(int level) {
    this.level = level;
  }
}
