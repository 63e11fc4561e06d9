/*
 * Base of the custom message attachments: each subclass fixes its type string and converts its
 * fields to and from a JSON object, which toJson wraps together with that type.
 */
package app.chat.message.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 定义一个自定义信息类型：基础类
 */
public abstract class BaseCustomAttachment implements MsgAttachment {
    public final String attachType;

    public abstract void restoreFromJson(JSONObject data);

    /**
     * The boolean argument is ignored and the wrapped type-and-data form is always produced.
     */
    @Override
    public String toJson(boolean b) {
        return CustomAttachParser.Companion.wrapAttachment(this.attachType, this.buildJson());
    }


    public abstract JSONObject buildJson();

    /**
     * A null object is skipped, so restoreFromJson only receives a non-null argument from here.
     */
    public final void applyJson(JSONObject json){
        JSONObject data = json;
        if( json != null ){
            this.restoreFromJson(data);
        }
    }

    public BaseCustomAttachment(String type) {
        this.attachType = type;
    }

}
