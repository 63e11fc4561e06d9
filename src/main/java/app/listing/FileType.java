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

/** The image format of an uploaded picture. */
public enum FileType {
  FT_None(0),
  FT_JPG(1),
  FT_PNG(2);

  private final int value;

  FileType(int value) {
    this.value = value;
  }

  public final int getNumber() {
    return value;
  }

  public static FileType valueOf(int value) {
    for (FileType v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
