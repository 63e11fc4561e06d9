/*
 * Builds a detail request for one game, wraps it in a packet of type 1804 and sends it to the game
 * detail URL, passing the caller's callback straight through.
 */
package app.module.game.request

import app.config.ApiUrls
import app.init.UserInfoManager
import app.listing.ApiRequest
import app.listing.net.NetworkManager
import app.listing.net.ResponseCallback
import app.protocol.ProtocolRequest
import app.protocol.header.ClientHeader

/**
 * Fetches a game's details by package name (or id); the reply is a GameDetailResponse.
 */
object DetailRequest {

    const val PACKET_TYPE = 1804
    const val CMD_DETAIL = 1

    /** Returns whether the request was sent. */
    @JvmStatic
    fun requestDetail(pkgName: String, gameId: Long, callback: ResponseCallback): Boolean {
        val request = ApiRequest.newBuilder().setVersion(1).setCmd(CMD_DETAIL).setId(gameId)
            .setPkg(pkgName).setClient(ClientHeader.create()).build()
        val user = UserInfoManager.getUserInfo()
        // A logged-in user's uin and account go into the packet, and anyone else gets a packet
        // without them, so the same request works before login.
        val packet = if (user.isLogined) {
            ProtocolRequest.buildPacketWithUser(PACKET_TYPE, request.toByteArray(), user.uin, user.account)
        } else {
            ProtocolRequest.buildPacket(PACKET_TYPE, request.toByteArray())
        }
        return NetworkManager.getInstance().send(ApiUrls.gameListDetailUrl, packet.toBytes(), callback)
    }
}
