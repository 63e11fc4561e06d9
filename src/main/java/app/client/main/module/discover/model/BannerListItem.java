package app.client.main.module.discover.model;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.listing.Banner;
import f.g.a.a.a.f.c_2;

/** The banner row of the home page list (view type 1001). */
public class BannerListItem extends c_2 {
    public List<Banner> items = new ArrayList<>();
    public int marginStart;
    public int marginEnd;
    public int marginBottom;
    public View.OnClickListener onClickListener;

    @Override
    public int d() {
        return 1001;
    }

    /** Told of a tap on a banner, whose tag holds its index, title and type. */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
