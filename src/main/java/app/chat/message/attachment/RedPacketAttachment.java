/*
 * Red packet message attachment with type "red_package_msg" and base type 0, carrying a status and
 * a name in JSON.
 */
package app.chat.message.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 展示红包
 */
public final class RedPacketAttachment extends  RedPacketBaseAttachment{
    public final String idKey = "id";
    public final String nameKey = "name";
    public String name = "";


    public final String getName(){
        return this.name;
    }

    @Override
    public JSONObject buildJson() {
        JSONObject data = new JSONObject();
        // The status is written under the "id" key, which restoreFromJson reads back into status.
        data.put(idKey,this.getStatus());
        data.put(nameKey,this.name);
        return data;
    }

    @Override
    public void restoreFromJson(JSONObject data) {
        if( data == null){
            return ;
        }
        // Absent keys keep their current values, so partial data only overwrites what it contains.
        if( data.containsKey(idKey)){
            this.setStatus(data.getInteger(idKey));
        }
        if( data.containsKey(nameKey)){
            String data2 = data.getString(nameKey);
            this.name = data2;

        }
    }

    public RedPacketAttachment() {
        super("red_package_msg",0);
    }
}
