/*
 * Fallback attachment with type "0" that ignores incoming data and serializes to an empty JSON
 * object, so unknown messages still parse and round-trip.
 */
package app.chat.message.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 定义一个自定义信息类型：默认类
 */
public final class DefaultAttachment  extends BaseCustomAttachment{

    @Override
    public void restoreFromJson(JSONObject json){

    }

    @Override
    public JSONObject buildJson(){
        return new JSONObject();
    }
    public DefaultAttachment(){
        super("0");
    }
}
