/*
 * Custom attachment for red packet notices that holds a time and a text and converts them to and
 * from JSON under the keys time and content. Both fields can only be set through restoreFromJson.
 */
package app.chat.message.attachment

import com.alibaba.fastjson.JSONObject

/**
 * 自定义消息的附件内容
 */
class RedPacketNoticeAttachment : BaseCustomAttachment("red_package_notice_msg") {

    var timeMillis: Long = 0
        private set
    var content = ""
        private set

    private val timeKey = "time"
    private val contentKey = "content"

    /**
     * 实现其中的封装方法
     */
    override fun buildJson(): JSONObject {
        val json = JSONObject()
        // Dividing by 1000 drops the milliseconds: 1,699,999 ms is written as 1699 and restored as
        // 1,699,000 ms.
        json[timeKey] = (timeMillis / 1000).toInt()
        json[contentKey] = content
        return json
    }

    /**
     * 实现其中的解析方法
     */
    public override fun restoreFromJson(json: JSONObject?) {
        json ?: return
        // A value of the wrong type is caught here; fields read before the failure keep their new
        // values, and later fields are not read.
        try {
            if (json.containsKey(timeKey)) {
                // 时间以秒存储，读出后转为毫秒
                timeMillis = (json[timeKey] as Int) * 1000L
            }
            if (json.containsKey(contentKey)) {
                content = json[contentKey] as String
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
