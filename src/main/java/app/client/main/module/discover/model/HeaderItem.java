package app.client.main.module.discover.model;

import f.g.a.a.a.f.c_2;

/** A title row of a list (view type 20001). */
public class HeaderItem extends c_2 {
    public String title;
    public int marginTop;
    public int marginStart;
    public int marginEnd;
    /** In sp. */
    public int textSize;

    @Override
    public int d() {
        return 20001;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
