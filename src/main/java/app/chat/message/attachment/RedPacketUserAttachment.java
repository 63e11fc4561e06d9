/*
 * User-sent red packet attachment with type "red_package_msg_user" and base type 1, carrying a
 * status, a description, the sender's icon and nickname, a display type and a greeting in JSON.
 * buildJson and restoreFromJson use the same six keys, so these fields round-trip.
 */
package app.chat.message.attachment;

import com.alibaba.fastjson.JSONObject;
import com.veltevio.chat_lib.model.RedPackageInfoModel;

/**
 * 红包消息展示
 */
public final class RedPacketUserAttachment extends  RedPacketBaseAttachment{
    public final String idKey = "id";
    public final String descKey = "desc";
    public final String iconKey = "icon";
    public final String nicknameKey = "nickname";
    public final String typeKey = "type";
    public final String greetingsKey = "greetings";

    /**
     * Distinct from the base final type: it defaults to 1 and is read from and written to the
     * "type" key inside data.
     */
    public int type2 = 1;
    //头像
    public String icon = "";
    //昵称
    public String nickname = "";
    public String desc = "";
    //留言
    public String greetings = "";

    public final String getDesc(){
        return this.desc;
    }
    public final String getGreetings(){
        return this.greetings;
    }

    public final int getType2(){
        return this.type2;
    }

    public final String getIcon(){
        return this.icon;
    }

    public final String getNickname(){
        return this.nickname;
    }


    @Override
    public JSONObject buildJson() {
        JSONObject data = new JSONObject();
        // The status goes under "id", as in RedPacketAttachment.
        data.put(idKey,this.getStatus());
        data.put(descKey,this.desc);
        data.put(iconKey,this.icon);
        data.put(nicknameKey,this.nickname);
        data.put(typeKey,this.type2);
        data.put(greetingsKey,this.greetings);

        return data;
    }

    @Override
    public void restoreFromJson(JSONObject data) {
        if( data == null){
            return ;
        }
        // Each key is applied only when present, so missing keys leave earlier values, such as the
        // empty-string defaults, in place.
        if( data.containsKey(idKey)){
            this.setStatus(data.getInteger(idKey));
        }
        if( data.containsKey(descKey)){
            String data2 = data.getString(descKey);
            this.desc = data2;
        }
        if( data.containsKey(iconKey)){
            String data2 = data.getString(iconKey);
            this.icon = data2;

        }
        if( data.containsKey(nicknameKey)){
            String data2 = data.getString(nicknameKey);
            this.nickname = data2;

        }
        if( data.containsKey(typeKey)){
            this.type2 = data.getInteger(typeKey);
        }
        if( data.containsKey(greetingsKey)){
            String data2 = data.getString(greetingsKey);
            this.greetings = data2;

        }
    }



    /**
     * Passes base type 1, which getType returns for every user attachment.
     */
    public RedPacketUserAttachment(){
        super("red_package_msg_user",1);
        if (this.getInfo() == null) {
            this.setInfo(new RedPackageInfoModel());
        }
    }

}
