/*
 * Holds a picture message's sources and decodes its image in the background with Glide.
 * restoreFromJson or updatePic set the URL and paths; loadImage then moves loadState from 3 to 1
 * and starts a thread that picks a source and calls loadFile or loadUrl. Those methods block on
 * Glide and store the drawable or GIF plus its size. getDrawable2 serves the GIF first, then the
 * still drawable, else a 140dp default. loadState is shared between the caller and that thread: 3
 * allows a load, 1 means running, 2 loaded and 0 no usable source.
 */
package app.chat.message.attachment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.ll.llmj.R;

import common.util.AppContext;
import app.chat.picker.PictureItem;
import app.util.common.DensityUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class PictureAttachment extends BaseCustomAttachment{
    /**
     * JSON keys: the remote URL goes under "pic" and the local path under "pic_local".
     */
    public final String picKey = "pic";
    public final String localPicKey = "pic_local";

    public int width;
    public int height;

    public android.graphics.drawable.Drawable drawable;
    public com.bumptech.glide.load.resource.gif.GifDrawable gifDrawable;

    public PictureItem picModel = new PictureItem();
    /**
     * Starts at 3 so the first loadImage call is allowed to run.
     */
    public  AtomicInteger loadState = new AtomicInteger(3);

    public final int getHeight() {
        return this.height;
    }

    /**
     * Triggers an asynchronous load when nothing is decoded yet, so the first call usually returns
     * the default image and a later call the loaded one.
     */
    public final Drawable getDrawable2(){
        if (this.drawable == null && this.gifDrawable == null) {
            this.loadImage();
        }
        Drawable result;
        if (this.gifDrawable != null) {
            result = this.gifDrawable;
        } else if (this.drawable != null) {
            result = this.drawable;
        } else {
            //如果drawable跟gifDrawable都为null,加载本地默认图
            this.setDefaultImage();
            result = this.drawable;
        }
        return result;

    }

    public final String getPicUrl(){
        return this.picModel.getPicUrl();
    }

    public final String getLocalPath(){
        return this.picModel.getLocalPath();
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Only a real change to one of the three paths calls loadImage. A finished or sourceless load
     * (state 2 or 0) is set back to 3 and its GIF dropped, so the changed picture loads; a running
     * load is left as it is.
     */
    public final void updatePic(String originPath, String thumbnailPath, String picUrl) {
        boolean needUpdate = false;
        // areEqual treats two nulls as equal, so null replacing null counts as no change.
        if (!Intrinsics.areEqual(originPath, this.picModel.getOriginPath()))  {
            needUpdate = true;
            this.picModel.setOriginPath(originPath);
        }
        if (!Intrinsics.areEqual(thumbnailPath, this.picModel.getLocalPath())) {
            needUpdate = true;
            this.picModel.setLocalPath(thumbnailPath);
        }
        if (!Intrinsics.areEqual(picUrl, this.picModel.getPicUrl())) {
            needUpdate = true;
            this.picModel.setPicUrl(picUrl);
        }
        if (needUpdate) {
            // Resetting to 3 is what lets loadImage run again; with state 2 or 0 it would return
            // at once.
            if (this.loadState.compareAndSet(2, 3) || this.loadState.compareAndSet(0, 3)) {
                this.gifDrawable = null;
            }
            this.loadImage();
        }

    }

    /**
     * Blocks until Glide decodes the file, so it must run off the main thread, as loadImage's
     * worker does.
     */
    public  final void loadFile( String path) {
        // 设置宽高
        // 加载文件

        try {
            // An empty or missing path sets state 0, which loadImage treats as final until
            // updatePic resets it.
            if (path == null || TextUtils.isEmpty(path)) {
                loadState.getAndSet(0);
                return;
            }
            File file = new File(path);
            if (!file.exists()) {
                loadState.getAndSet(0);
                return;
            }
            // Only a lower-case ".gif" suffix decodes as animated; any other name, including
            // ".GIF", takes the still-image path.
            if (path.endsWith(".gif")) {
                RequestBuilder<GifDrawable> requestBuilder = Glide.with(AppContext.getContext()).asGif();
                requestBuilder.load(file);
                Future futureTarget = requestBuilder.submit();
                try {
                    this.gifDrawable = (GifDrawable)futureTarget.get();
                    this.width = this.gifDrawable != null ? this.gifDrawable.getIntrinsicWidth() : 0;
                    this.height = this.gifDrawable != null ? this.gifDrawable.getIntrinsicHeight() : 0;
                    this.loadState.getAndSet(2);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    this.loadState.getAndSet(3);
                }
            }else{
                RequestBuilder<Drawable> requestBuilder = Glide.with(AppContext.getContext()).asDrawable();
                requestBuilder.load(file);
                Future futureTarget = requestBuilder.submit();
                try {
                    this.drawable = (Drawable)futureTarget.get();
                    this.width = this.drawable != null ? this.drawable.getIntrinsicWidth() : 0;
                    this.height = this.drawable != null ? this.drawable.getIntrinsicHeight() : 0;
                    this.loadState.getAndSet(2);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    this.loadState.getAndSet(3);
                }
            }

        }
        catch (Throwable throwable) {
            // Other throwables, such as an interrupt while waiting on the future, are rethrown
            // unchecked through sneakyThrow.
            throw sneakyThrow(throwable);
        }




    }


    /**
     * Follows the same flow as loadFile but hands the string straight to Glide without checking
     * that a file exists, blocking the calling thread until decoding ends.
     */
    public final void loadUrl(String path) {
        try {
            if (path != null && !TextUtils.isEmpty(path)) {
                if (path.endsWith(".gif")) {
                    RequestBuilder<GifDrawable> requestBuilder = Glide.with(AppContext.getContext()).asGif();
                    requestBuilder.load(path);

                    Future futureTarget = requestBuilder.submit();

                    try {
                        this.gifDrawable = (GifDrawable)futureTarget.get();
                        this.width = this.gifDrawable != null ? this.gifDrawable.getIntrinsicWidth() : 0;
                        this.height = this.gifDrawable != null ? this.gifDrawable.getIntrinsicHeight() : 0;
                        this.loadState.getAndSet(2);
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                        this.loadState.getAndSet(3);
                    }
                } else {
                    RequestBuilder<Drawable> requestBuilder = Glide.with(AppContext.getContext()).asDrawable();
                    requestBuilder.load(path);

                    Future futureTarget = requestBuilder.submit();

                    try {
                        this.drawable = (Drawable)futureTarget.get();
                        this.width = this.drawable != null ? this.drawable.getIntrinsicWidth() : 0;
                        this.height = this.drawable != null ? this.drawable.getIntrinsicHeight() : 0;
                        this.loadState.getAndSet(2);
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                        this.loadState.getAndSet(3);
                    }
                }

            } else {
                this.loadState.getAndSet(0);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }


    //根据LoadState加载图片
    public final void loadImage() {

        // Returns while a load runs (1), after success (2) or when no source exists (0); only
        // state 3 starts a new load.
        if (this.loadState.get() == 2 || this.loadState.get() == 1 || this.loadState.get() == 0) {
            return;
        }

        // Marked 1 before the thread starts so repeated calls during the load return early.
        this.loadState.getAndSet(1);
        new Thread(new Runnable() {
            public final void run() {
                // Sets the placeholder and its 140dp size first so the view has something to show
                // while decoding.
                PictureAttachment.this.setDefaultImage();

                // Sources are tried in order: originPath as a file, then picUrl from the network,
                // then localPath as a file. Example: with originPath empty and both picUrl and
                // localPath set, the URL is loaded and localPath is ignored; if all three are
                // empty, the state becomes 0.
                if (TextUtils.isEmpty(PictureAttachment.this.picModel.getOriginPath())) {
                    if (TextUtils.isEmpty(PictureAttachment.this.picModel.getPicUrl())) {
                        if (TextUtils.isEmpty(PictureAttachment.this.picModel.getLocalPath())) {
                            PictureAttachment.this.loadState.getAndSet(0);
                        } else {
                            PictureAttachment.this.loadFile(PictureAttachment.this.picModel.getLocalPath());
                        }

                    } else {
                        PictureAttachment.this.loadUrl(PictureAttachment.this.picModel.getPicUrl());
                    }
                } else {
                    PictureAttachment.this.loadFile(PictureAttachment.this.picModel.getOriginPath());
                }



            }
        }).start();

    }


    public final void setDefaultImage() {
        // Converts 140dp to pixels for both sides so the placeholder is square on any screen
        // density.
        this.width = DensityUtil.dpToPx(AppContext.getContext(), 140.0F);
        this.height = DensityUtil.dpToPx(AppContext.getContext(), 140.0F);

        // Overwrites any loaded drawable; getDrawable2 still answers a loaded GIF before it.
        this.drawable = AppContext.getContext().getResources().getDrawable(R.drawable.chat_default_image);

    }


    @Override
    public void restoreFromJson(JSONObject data) {
        if( data == null){
            return ;
        }
        // Only the URL and local path are restored; originPath is not carried in JSON, so a
        // restored picture loads from picUrl first.
        if( data.containsKey(picKey)){
            this.picModel.setPicUrl(String.valueOf(data.get(picKey)));
        }
        if( data.containsKey(this.localPicKey)){
            this.picModel.setLocalPath(String.valueOf(data.get(localPicKey)));
        }
        // Starts loading right away; because a new attachment is in state 3, this spawns the
        // worker.
        this.loadImage();

        return;
    }

    @Override
    public JSONObject buildJson() {
        JSONObject json = new JSONObject();
        // Writes the same two keys that restoreFromJson reads, so the picture survives a round
        // trip through toJson and parse.
        json.put(this.picKey,this.picModel.getPicUrl());
        json.put(this.localPicKey,this.picModel.getLocalPath());
        return json;
    }


    public PictureAttachment(){
        super("1");
    }

    // 以非受检方式重新抛出异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Casting to the inferred type parameter lets a checked exception escape without a throws
        // clause; the return type only lets callers write throw.
        throw (T) throwable;
    }
}
