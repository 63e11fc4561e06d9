/*
 * Turns the JSON text of a custom message into an attachment. parse reads the "type" and "data"
 * fields, picks the matching subclass and lets it restore itself from "data".
 * Companion.wrapAttachment builds the same type-and-data shape that BaseCustomAttachment.toJson
 * sends. Unknown or missing types fall back to DefaultAttachment.
 */
package app.chat.message.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import app.util.log.Logger;

/**
 * 将自定义消息的JSON解析为MsgAttachment
 */
public final class CustomAttachParser implements MsgAttachmentParser {


    public static final Companion Companion = new Companion();

    @Override
    public MsgAttachment parse(String json){
        // Stays null when parsing throws, so callers get null for malformed text instead of an
        // exception.
        MsgAttachment attachment = null;

        try {
            JSONObject obj = JSON.parseObject(json);
            String type = obj.getString("type");
            // May be null when "data" is absent; applyJson then leaves the new attachment at its
            // defaults.
            JSONObject data = obj.getJSONObject("data");
            Logger.e("CustomAttachParser Data",obj.toJSONString());
            if( type != null ){
                // The hash comparisons only narrow the choice. Each branch still checks
                // type.equals against its literal, so a different string with a colliding hash
                // goes to DefaultAttachment.
                int hashCode = type.hashCode();
                if( hashCode != -1850141279 ){
                    if( hashCode != -1275023472 ){
                        if( hashCode != 1552104794 ){
                            if( hashCode != 49 ){
                                if( hashCode == 50 && type.equals("2") ){
                                    attachment = new ShareAccountAttachment();
                                }else{
                                    attachment = new DefaultAttachment();
                                }
                            }else if( type.equals("1") ){
                                attachment = new PictureAttachment();
                            }else{
                                attachment = new DefaultAttachment();
                            }
                        }else if( type.equals("red_package_msg") ){
                            attachment = new app.chat.message.attachment.RedPacketAttachment();
                        }else{
                            attachment = new DefaultAttachment();
                        }
                    }else if( type.equals("red_package_msg_user") ){
                        attachment = new app.chat.message.attachment.RedPacketUserAttachment();
                    }else{
                        attachment = new DefaultAttachment();
                    }
                }else if( type.equals("red_package_notice_msg") ){
                    attachment = new app.chat.message.attachment.RedPacketNoticeAttachment();
                }else{
                    attachment = new DefaultAttachment();
                }
            }else{
                attachment = new DefaultAttachment();
            }
            ((BaseCustomAttachment)attachment).applyJson(data);
        }catch (java.lang.Exception e){
            e.printStackTrace();
        }

        return attachment;
    }





    public static final class Companion {
        /**
         * Example: type "1" with data holding "pic" set to "a.jpg" becomes an object with "type"
         * "1" and that data under "data", which parse maps back to a PictureAttachment.
         */
        public final String wrapAttachment(String type, JSONObject json){
            JSONObject jsonOb = new JSONObject();
            jsonOb.put("type",type);
            jsonOb.put("data",json);
            String result = jsonOb.toJSONString();
            return result;
        }

        public Companion(){

        }
    }
}
