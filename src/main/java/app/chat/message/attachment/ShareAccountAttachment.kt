/*
 * Custom attachment for a shared-account card whose eight fields are written to and read from JSON
 * under fixed keys. MessageFactory copies its msg and accountId into the outgoing ChatMessage.
 * buildJson writes every field, defaults included, while restoreFromJson updates only the fields
 * whose keys are present.
 */
package app.chat.message.attachment

import com.alibaba.fastjson.JSONObject

/**
 * 自定义消息的附件内容
 */
class ShareAccountAttachment : BaseCustomAttachment("2") {
    private val accountIdKey = "account_id"
    private val iconKey = "icon"
    private val titleKey = "title"
    private val platformKey = "platform"
    private val gameNameKey = "game_name"
    private val priceKey = "price"
    private val rechargeKey = "recharge"
    private val msgKey = "msg"

    /**
     * Numeric fields default to 0 and text fields to empty, so a missing key leaves either that
     * default or any value set earlier.
     */
    var accountId = 0
    var icon = ""
    var title = ""
    var platform = 0
    var gameName = ""
    var price = 0
    var recharge = 0
    var msg = ""

    /**
     * 实现其中的封装方法
     */
    override fun buildJson(): JSONObject {
        val json = JSONObject()
        json[accountIdKey] = accountId
        json[iconKey] = icon
        json[titleKey] = title
        json[platformKey] = platform
        json[gameNameKey] = gameName
        json[priceKey] = price
        json[rechargeKey] = recharge
        json[msgKey] = msg
        return json
    }

    /**
     * 实现其中的解析方法
     */
    public override fun restoreFromJson(json: JSONObject?) {
        // Nothing here catches errors: a value that is not the expected Int or String throws
        // ClassCastException to the caller, and the fields read before it have already been
        // updated.
        json ?: return

        if (json.containsKey(accountIdKey)) {
            accountId = json[accountIdKey] as Int
        }
        if (json.containsKey(iconKey)) {
            icon = json[iconKey] as String
        }
        if (json.containsKey(titleKey)) {
            title = json[titleKey] as String
        }
        if (json.containsKey(platformKey)) {
            platform = json[platformKey] as Int
        }
        if (json.containsKey(gameNameKey)) {
            gameName = json[gameNameKey] as String
        }
        if (json.containsKey(priceKey)) {
            price = json[priceKey] as Int
        }
        if (json.containsKey(rechargeKey)) {
            recharge = json[rechargeKey] as Int
        }
        if (json.containsKey(msgKey)) {
            msg = json[msgKey] as String
        }
    }
}
