/*
 * Item holding a title and a body, both empty strings by default. Unlike the other item classes
 * here, its g() override returns false.
 */
package app.chat.item.model;

public final class TextItem extends f.g.a.a.a.f.c_2 {

  public String title = "";
  public String body = "";

  @Override
  public final int d() {
    // 2006, a type of its own: PlaceholderItem has 2001.
    return 2006;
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
    return false;
  }

  public final String getBody() {
    return this.body;
  }

  public final String getTitle() {
    return this.title;
  }

  public final void setBody(String body) {
    this.body = body;
  }

  public final void setTitle(String title) {
    this.title = title;
  }
}
