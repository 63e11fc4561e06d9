/*
 * Builds and sends account-related requests: logins, registration, SMS, security and bind calls,
 * profile and avatar updates, and a pay-state report. Almost every method fills a message builder,
 * wraps it in a RequestPacket at version 0 with a command number, and frames the serialized bytes
 * through a ProtocolRequest packet builder. It then passes the packet bytes, a URL from ApiUrls
 * and the caller's callback to the NetworkManager singleton. The boolean that send returns is
 * passed back unchanged, and any reply arrives only through the callback. The class keeps no state
 * of its own; the client header comes from ClientHeader.create() and the channel from
 * UserCenterEngine, both read at the moment of each call.
 */
package user.request;

import android.text.TextUtils;

import app.account.center.UserCenterEngine;
import app.config.ApiUrls;
import app.config.AppConstants;
import app.listing.AccountOperation;
import app.listing.AuthType;
import app.listing.BindAccountMessage;
import app.listing.CheckPhoneMessage;
import app.listing.ClientInfo;
import app.listing.ConfigInfo;
import app.listing.ConfigRequest;
import app.listing.DeviceInfoMessage;
import app.listing.ImageType;
import app.listing.LoginMessage;
import app.listing.PayStateMessage;
import app.listing.PostImage;
import app.listing.RegisterMessage;
import app.listing.RequestPacket;
import app.listing.SecurityAuthMessage;
import app.listing.SendSmsMessage;
import app.listing.UserInfoMessage;
import app.listing.WechatBindMessage;
import app.listing.XXSex;
import app.listing.net.NetworkManager;
import app.listing.net.ResponseCallback;
import app.protocol.ProtocolRequest;
import app.protocol.header.ClientHeader;

import common.util.FileHashUtil;
import common.util.PasswordHasher;
import common.util.file.FileUtil;
import app.util.log.Logger;
import net.packet.Base64Util;
import net.packet.Packet;

import java.io.File;

/**
 * The class has no instance fields, so the shared INSTANCE is enough for the instance methods, and
 * the four static methods need no instance at all.
 */
public final class UserInfoRequest extends ProtocolRequest {

    /**
     * Single shared instance through which callers reach the non-static request methods.
     */
    public static final UserInfoRequest INSTANCE = new UserInfoRequest();

    /**
     * Sends a payment code and message under command 25. Unlike the other requests here, it frames
     * the packet together with the user id and account, and the PayStateMessage carries no client
     * header.
     */
    public static final boolean requestPayState(long userId, String account, int code, String msg, ResponseCallback callback) {
        PayStateMessage.Builder payBuilder = PayStateMessage.newBuilder();
        payBuilder.setCode(code);
        payBuilder.setMsg(msg);
        PayStateMessage req = payBuilder.build();

        RequestPacket.Builder reqBuilder = RequestPacket.newBuilder();
        reqBuilder.setVersion(0);
        reqBuilder.setPayStateBody(req);
        reqBuilder.setCmd(25);
        RequestPacket reqPacket = reqBuilder.build();

        // A null account is sent as an empty string, so buildPacketWithUser never receives null
        // here.
        Packet packet = ProtocolRequest.buildPacketWithUser(1205, reqPacket.toByteArray(), userId, account == null ? "" : account);
        return NetworkManager.getInstance().send(ApiUrls.userAccountUrl, packet.toBytes(), callback);
    }

    /**
     * A login message of type 103 carrying only the header and the account, with no password,
     * token or code. It uses command 15, which every login variant in this class shares; only the
     * type value and the fields filled differ between them.
     */
    public static final boolean requestTokenRefresh(String account, ResponseCallback callback) {
        ClientInfo clientInfo = ClientHeader.create();

        LoginMessage.Builder loginBuilder = LoginMessage.newBuilder();
        loginBuilder.setType(103);
        loginBuilder.setHeader(clientInfo);
        loginBuilder.setAccount(account);
        LoginMessage loginMessage = loginBuilder.build();

        RequestPacket.Builder reqBuilder = RequestPacket.newBuilder();
        reqBuilder.setVersion(0);
        reqBuilder.setCmd(15);
        reqBuilder.setLoginBody(loginMessage);
        RequestPacket reqPacket = reqBuilder.build();

        Packet packet = ProtocolRequest.buildPacket(1205, reqPacket.toByteArray());
        return NetworkManager.getInstance().send(ApiUrls.userAccountUrl, packet.toBytes(), callback);
    }

    /**
     * The only request that does not go through a RequestPacket. It sends a bare ConfigRequest
     * with code 0, type 5 and an empty ConfigInfo, adds no client header, frames it as packet type
     * 1507 and posts it to the home page URL rather than the account URL.
     */
    public static final boolean requestDeviceInfo(ResponseCallback callback) {
        ConfigInfo configInfo = ConfigInfo.newBuilder().build();

        ConfigRequest.Builder reqBuilder = ConfigRequest.newBuilder();
        reqBuilder.setCode(0);
        reqBuilder.setType(5);
        reqBuilder.setConfig(configInfo);
        ConfigRequest req = reqBuilder.build();

        Packet packet = ProtocolRequest.buildPacket(1507, req.toByteArray());
        return NetworkManager.getInstance().send(ApiUrls.homePageUrl, packet.toBytes(), callback);
    }

    /**
     * Command 13. The DeviceInfoMessage holds nothing but the header that ClientHeader.create()
     * produces, with no account or token attached.
     */
    public static final boolean requestAccountInfo(ResponseCallback callback) {
        ClientInfo clientInfo = ClientHeader.create();
        DeviceInfoMessage.Builder deviceBuilder = DeviceInfoMessage.newBuilder();
        deviceBuilder.setHeader(clientInfo);
        DeviceInfoMessage deviceMessage = deviceBuilder.build();

        RequestPacket.Builder reqBuilder = RequestPacket.newBuilder();
        reqBuilder.setVersion(0);
        reqBuilder.setDeviceBody(deviceMessage);
        reqBuilder.setCmd(13);
        RequestPacket reqPacket = reqBuilder.build();

        Packet packet = ProtocolRequest.buildPacket(1205, reqPacket.toByteArray());
        return NetworkManager.getInstance().send(ApiUrls.userAccountUrl, packet.toBytes(), callback);
    }

    /**
     * Sends the username, phone, email, captcha and device id under command 1. When a positive
     * channel is configured, the channel is added both to the header and to the packet framing.
     */
    public final boolean registerAccount(final String username, final String phoneNum, final String email, final String captcha, final String deviceId, ResponseCallback callback) {
        ClientInfo clientInfo = ClientHeader.create();
        // With a channel above zero, the header is rebuilt from a fresh ClientHeader copy with the
        // channel set. With zero or a negative channel, the default header is used as is. If the
        // rebuild throws NumberFormatException, the trace is printed and the default header stays,
        // so the request still goes out.
        if (UserCenterEngine.getInstance().getChannel() > 0) {
            try {
                Logger.i("UserInfoRequest", "registerAccount channel:" + UserCenterEngine.getInstance().getChannel());
                ClientInfo.Builder builder = ClientInfo.newBuilder(ClientHeader.create());
                builder.setChannel(UserCenterEngine.getInstance().getChannel());
                clientInfo = builder.build();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        RegisterMessage.Builder registerBuilder = RegisterMessage.newBuilder();
        registerBuilder.setHeader(clientInfo);
        registerBuilder.setUsername(username);
        registerBuilder.setPhone(phoneNum);
        registerBuilder.setEmail(email);
        registerBuilder.setCaptcha(captcha);
        registerBuilder.setDeviceId(deviceId);
        RegisterMessage registerMessage = registerBuilder.build();

        RequestPacket.Builder reqBuilder = RequestPacket.newBuilder();
        reqBuilder.setVersion(0);
        reqBuilder.setRegisterBody(registerMessage);
        reqBuilder.setCmd(1);
        RequestPacket reqPacket = reqBuilder.build();

        // The plain framing is always built first and then replaced. Because getChannel() is read
        // again below, the header and the framing each depend on their own read of the channel.
        Packet packet = ProtocolRequest.buildPacket(1205, reqPacket.toByteArray());
        // A channel-specific packet replaces the plain one when a channel is set
        if (UserCenterEngine.getInstance().getChannel() > 0) {
            packet = ProtocolRequest.buildPacketWithChannel(1205, reqPacket.toByteArray(), UserCenterEngine.getInstance().getChannel());
        }
        return NetworkManager.getInstance().send(ApiUrls.userAccountUrl, packet.toBytes(), callback);
    }

    /**
     * Command 45 carrying only the phone number, with no header, account or token.
     */
    public final boolean requestCheckPhone(final String phone, ResponseCallback callback) {
        CheckPhoneMessage.Builder checkPhoneBuilder = CheckPhoneMessage.newBuilder();
        checkPhoneBuilder.setPhone(phone);
        CheckPhoneMessage checkPhoneMessage = checkPhoneBuilder.build();

        RequestPacket.Builder reqBuilder = RequestPacket.newBuilder();
        reqBuilder.setVersion(0);
        reqBuilder.setCheckPhoneBody(checkPhoneMessage);
        reqBuilder.setCmd(45);
        RequestPacket reqPacket = reqBuilder.build();

        Packet packet = ProtocolRequest.buildPacket(1205, reqPacket.toByteArray());
        return NetworkManager.getInstance().send(ApiUrls.userAccountUrl, packet.toBytes(), callback);
    }

    /**
     * Password login as message type 102, with the platform taken from AppConstants.channelName.
     */
    public final boolean requestLoginByPassword(final String account, final String password, final String salt, ResponseCallback callback) {
        ClientInfo clientInfo = ClientHeader.create();

        LoginMessage.Builder loginBuilder = LoginMessage.newBuilder();
        loginBuilder.setType(102);
        loginBuilder.setHeader(clientInfo);
        loginBuilder.setAccount(account);
        // The plain password is never put in the message, only the hash of the salt followed by
        // the password. For example, salt "ab" and password "pw" are hashed as "abpw", so both
        // sides must concatenate in that same order.
        loginBuilder.setPasswordHash(PasswordHasher.hash(salt + password));
        loginBuilder.setPlatform(AppConstants.channelName);
        LoginMessage loginMessage = loginBuilder.build();

        RequestPacket.Builder reqBuilder = RequestPacket.newBuilder();
        reqBuilder.setVersion(0);
        reqBuilder.setCmd(15);
        reqBuilder.setLoginBody(loginMessage);
        RequestPacket reqPacket = reqBuilder.build();

        Packet packet = ProtocolRequest.buildPacket(1205, reqPacket.toByteArray());
        return NetworkManager.getInstance().send(ApiUrls.userAccountUrl, packet.toBytes(), callback);
    }

    /**
     * Login of type 106 carrying a token and a device id. The channel handling for the header and
     * the framing is the same as in registerAccount.
     */
    public final boolean requestLoginByOnePass(final String account, final String token, final String deviceId, ResponseCallback callback) {
        ClientInfo clientInfo = ClientHeader.create();
        if (UserCenterEngine.getInstance().getChannel() > 0) {
            try {
                Logger.i("UserInfoRequest", "requestLoginByOnePass channel:" + UserCenterEngine.getInstance().getChannel());
                ClientInfo.Builder builder = ClientInfo.newBuilder(ClientHeader.create());
                builder.setChannel(UserCenterEngine.getInstance().getChannel());
                clientInfo = builder.build();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        LoginMessage.Builder loginBuilder = LoginMessage.newBuilder();
        loginBuilder.setType(106);
        loginBuilder.setHeader(clientInfo);
        // A null or empty account is replaced by a fixed placeholder string, so the account field
        // is always filled for this login type.
        loginBuilder.setAccount(TextUtils.isEmpty(account) ? "一键登录" : account);
        loginBuilder.setToken(token);
        loginBuilder.setDeviceId(deviceId);
        loginBuilder.setPlatform(AppConstants.channelName);
        LoginMessage loginMessage = loginBuilder.build();

        RequestPacket.Builder reqBuilder = RequestPacket.newBuilder();
        reqBuilder.setVersion(0);
        reqBuilder.setCmd(15);
        reqBuilder.setLoginBody(loginMessage);
        RequestPacket reqPacket = reqBuilder.build();

        Packet packet = ProtocolRequest.buildPacket(1205, reqPacket.toByteArray());
        if (UserCenterEngine.getInstance().getChannel() > 0) {
            packet = ProtocolRequest.buildPacketWithChannel(1205, reqPacket.toByteArray(), UserCenterEngine.getInstance().getChannel());
        }
        return NetworkManager.getInstance().send(ApiUrls.userAccountUrl, packet.toBytes(), callback);
    }

    /**
     * Login of type 105 carrying the verify code. It adds the platform and uses the same
     * channel-dependent header and framing as the one-pass login.
     */
    public final boolean requestLoginWithVerifyCode(String account, String verifyCode, ResponseCallback callback) {
        ClientInfo clientInfo = ClientHeader.create();
        if (UserCenterEngine.getInstance().getChannel() > 0) {
            try {
                Logger.i("UserInfoRequest", "requestLoginWithVerifyCode channel:" + UserCenterEngine.getInstance().getChannel());
                ClientInfo.Builder builder = ClientInfo.newBuilder(ClientHeader.create());
                builder.setChannel(UserCenterEngine.getInstance().getChannel());
                clientInfo = builder.build();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        LoginMessage.Builder loginBuilder = LoginMessage.newBuilder();
        loginBuilder.setType(105);
        loginBuilder.setHeader(clientInfo);
        loginBuilder.setAccount(account);
        loginBuilder.setVerifyCode(verifyCode);
        loginBuilder.setPlatform(AppConstants.channelName);
        LoginMessage loginMessage = loginBuilder.build();

        RequestPacket.Builder reqBuilder = RequestPacket.newBuilder();
        reqBuilder.setVersion(0);
        reqBuilder.setCmd(15);
        reqBuilder.setLoginBody(loginMessage);
        RequestPacket reqPacket = reqBuilder.build();

        Packet packet = ProtocolRequest.buildPacket(1205, reqPacket.toByteArray());
        if (UserCenterEngine.getInstance().getChannel() > 0) {
            packet = ProtocolRequest.buildPacketWithChannel(1205, reqPacket.toByteArray(), UserCenterEngine.getInstance().getChannel());
        }
        return NetworkManager.getInstance().send(ApiUrls.userAccountUrl, packet.toBytes(), callback);
    }

    /**
     * Login of type 101 with the header and the account only. Unlike the password and code logins,
     * it sets no platform.
     */
    public final boolean requestLoginByToken(final String account, ResponseCallback callback) {
        ClientInfo clientInfo = ClientHeader.create();

        LoginMessage.Builder loginBuilder = LoginMessage.newBuilder();
        loginBuilder.setType(101);
        loginBuilder.setHeader(clientInfo);
        loginBuilder.setAccount(account);
        LoginMessage loginMessage = loginBuilder.build();

        RequestPacket.Builder reqBuilder = RequestPacket.newBuilder();
        reqBuilder.setVersion(0);
        reqBuilder.setCmd(15);
        reqBuilder.setLoginBody(loginMessage);
        RequestPacket reqPacket = reqBuilder.build();

        Packet packet = ProtocolRequest.buildPacket(1205, reqPacket.toByteArray());
        return NetworkManager.getInstance().send(ApiUrls.userAccountUrl, packet.toBytes(), callback);
    }

    /**
     * Command 3. AuthType.valueOf converts the caller's int into the enum value that is sent as
     * the auth type.
     */
    public final boolean requestAuthSecurity(final String account, final int type, ResponseCallback callback) {
        ClientInfo clientInfo = ClientHeader.create();

        SecurityAuthMessage.Builder authBuilder = SecurityAuthMessage.newBuilder();
        authBuilder.setHeader(clientInfo);
        authBuilder.setAccount(account);
        authBuilder.setAuthType(AuthType.valueOf(type));
        SecurityAuthMessage authMessage = authBuilder.build();

        RequestPacket.Builder reqBuilder = RequestPacket.newBuilder();
        reqBuilder.setVersion(0);
        reqBuilder.setSecurityBody(authMessage);
        reqBuilder.setCmd(3);
        RequestPacket reqPacket = reqBuilder.build();

        Packet packet = ProtocolRequest.buildPacket(1205, reqPacket.toByteArray());
        return NetworkManager.getInstance().send(ApiUrls.userAccountUrl, packet.toBytes(), callback);
    }

    /**
     * A profile text update under command 23, sent with the caller's account and token for the
     * change.
     */
    public final boolean requestSetUserInfo(final String account, final String token, final String signature, final String bio, ResponseCallback callback) {
        ClientInfo clientInfo = ClientHeader.create();

        UserInfoMessage.Builder request = UserInfoMessage.newBuilder();
        request.setHeader(clientInfo);
        request.setAccount(account);
        request.setToken(token);
        // Field mask of the fields carried by this request
        request.setFlags(6L);
        // Null or empty signature and bio are left out of the message. The mask value 6 (bits 0x2
        // and 0x4) is the same whichever of them is present.
        if (!TextUtils.isEmpty(signature)) {
            request.setSignature(signature);
        }
        if (!TextUtils.isEmpty(bio)) {
            request.setBio(bio);
        }

        request.build();

        RequestPacket.Builder reqBuilder = RequestPacket.newBuilder();
        reqBuilder.setVersion(0);
        reqBuilder.setCmd(23);
        // The builder itself is handed to the packet, so the UserInfoMessage is built as part of
        // building the RequestPacket on the next step.
        reqBuilder.setUserInfoBody(request);
        RequestPacket reqPacket = reqBuilder.build();

        Packet packet = ProtocolRequest.buildPacket(1205, reqPacket.toByteArray());
        return NetworkManager.getInstance().send(ApiUrls.userAccountUrl, packet.toBytes(), callback);
    }

    /**
     * Command 27 with the bind operation and the caller's code, posted to the WeChat bind URL
     * instead of the account URL. No client header is attached.
     */
    public final boolean requestWechatBind(final String code, ResponseCallback callback) {
        WechatBindMessage.Builder wechatBuilder = WechatBindMessage.newBuilder();
        wechatBuilder.setOperation(AccountOperation.XXAccountWechatOperation_Bind);
        wechatBuilder.setCode(code);
        WechatBindMessage wechatBindMessage = wechatBuilder.build();

        RequestPacket.Builder reqBuilder = RequestPacket.newBuilder();
        reqBuilder.setVersion(0);
        reqBuilder.setWechatBody(wechatBindMessage);
        reqBuilder.setCmd(27);
        RequestPacket reqPacket = reqBuilder.build();

        Packet packet = ProtocolRequest.buildPacket(1205, reqPacket.toByteArray());
        return NetworkManager.getInstance().send(ApiUrls.wxBindUrl, packet.toBytes(), callback);
    }

    /**
     * Command 9. The type decides which identifying fields the SmsMessage carries and how the
     * packet is framed.
     */
    public final boolean requestSendSms(String account, String ticket, String mobileNum, String countryCode, int type, boolean xdSMS, ResponseCallback callback) {
        SendSmsMessage.Builder smsBuilder = SendSmsMessage.newBuilder();
        smsBuilder.setHeader(ClientHeader.create());
        smsBuilder.setAccount(account);
        // The caller's flag is copied into the message whatever the type is.
        smsBuilder.setFlag(xdSMS);

        // Type 1 sends the phone number and country code, and type 2 sends the ticket. Any other
        // type sends neither of them, only the account, flag and header.
        if (type == 1) {
            smsBuilder.setPhoneNum(mobileNum);
            smsBuilder.setCountryCode(countryCode);
        } else if (type == 2) {
            smsBuilder.setTicket(ticket);
        }

        RequestPacket.Builder request = RequestPacket.newBuilder();
        request.setVersion(0);
        request.setSendSmsBody(smsBuilder);
        request.setCmd(9);
        RequestPacket reqPacket = request.build();

        // The framing flag is true for every type except 1. For example, type 2 gives true and
        // type 0 also gives true.
        Packet packet = ProtocolRequest.buildPacketWithFlag(1205, reqPacket.toByteArray(), type != 1);
        return NetworkManager.getInstance().send(ApiUrls.userAccountUrl, packet.toBytes(), callback);
    }

    /**
     * A profile update under command 23 in which only the supplied fields are included, each one
     * recorded by a bit in the flags mask.
     */
    public final boolean requestUpdateProfile(File headFile, String nickname, int sex, ResponseCallback callback) {
        PostImage image = null;
        // A null file skips all image work, so the request carries no avatar and the 0x40 bit
        // stays clear.
        if (null != headFile && !TextUtils.isEmpty(headFile.getAbsolutePath())) {
            ImageType imageType = ImageType.FT_None;
            // The suffix test is case-sensitive and literal. "a.JPG" and "a.jpeg" do not end in
            // "jpg", so both fall to the PNG branch.
            if (headFile.getName().endsWith("jpg")) {
                imageType = ImageType.FT_JPG;
            } else if (headFile.getName().endsWith("png")) {
                imageType = ImageType.FT_PNG;
            } else {
                // Anything that is not a JPG is sent as PNG
                imageType = ImageType.FT_PNG;
            }

            // If the read throws, nothing is sent and false is returned.
            byte[] imageData;
            try {
                // The whole file is read into memory before encoding, so memory use grows with the
                // file size.
                imageData = FileUtil.readFileBytes(headFile.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            String hashCode = "";
            try {
                // A hashing failure is only logged. The image is still sent, with the hash left at
                // its initial value.
                hashCode += FileHashUtil.computeHash(headFile);
            } catch (Exception ex) {
                Logger.e("UserInfoRequest", ex);
            }

            PostImage.Builder imageBuilder = PostImage.newBuilder();
            imageBuilder.setId(0);
            imageBuilder.setType(imageType);
            // Size comes from the file on disk, not from imageData.
            imageBuilder.setSize(headFile.length());
            imageBuilder.setHash(hashCode);
            // The image bytes are Base64-encoded before they go into the data field, so the
            // encoded text is about four thirds of the file size.
            imageBuilder.setData(Base64Util.encode(imageData));
            image = imageBuilder.build();
        }

        ClientInfo clientInfo = ClientHeader.create();
        UserInfoMessage.Builder request = UserInfoMessage.newBuilder();
        // The mask starts at zero, and each block below ORs in its own bit.
        request.setFlags(0);
        request.setHeader(clientInfo);

        // Each field that is set also gets its bit in the field mask
        if (!TextUtils.isEmpty(nickname)) {
            request.setNickname(nickname);
            // For example, a nickname plus a sex with no image gives 0x100 | 0x80 = 0x180 (384).
            // All three fields give 0x1C0 (448).
            request.setFlags(request.getFlags() | 0x100L);
        }

        if (null != image) {
            request.setAvatar(image);
            request.setFlags(request.getFlags() | 0x40L);
        }

        // A sex value that maps to XXSex_None leaves both the field and its 0x80 bit unset.
        if (XXSex.XXSex_None != XXSex.valueOf(sex)) {
            request.setSex(XXSex.valueOf(sex));
            request.setFlags(request.getFlags() | 0x80L);
        }

        RequestPacket.Builder reqBuilder = RequestPacket.newBuilder();
        reqBuilder.setVersion(0);
        // This uses the same command 23 as requestSetUserInfo and requestUploadHead; the mask is
        // what tells these updates apart.
        reqBuilder.setCmd(23);
        reqBuilder.setUserInfoBody(request);
        RequestPacket reqPacket = reqBuilder.build();

        Packet packet = ProtocolRequest.buildPacket(1205, reqPacket.toByteArray());
        return NetworkManager.getInstance().send(ApiUrls.userAccountUrl, packet.toBytes(), callback);
    }

    /**
     * Avatar-only update under command 23. It prepares the image the same way as
     * requestUpdateProfile, including the suffix rule and the read-failure return.
     */
    public final boolean requestUploadHead(File headFile, ResponseCallback callback) {
        PostImage image = null;
        if (null != headFile && !TextUtils.isEmpty(headFile.getAbsolutePath())) {
            ImageType imageType = ImageType.FT_None;
            if (headFile.getName().endsWith("jpg")) {
                imageType = ImageType.FT_JPG;
            } else if (headFile.getName().endsWith("png")) {
                imageType = ImageType.FT_PNG;
            } else {
                // Anything that is not a JPG is sent as PNG
                imageType = ImageType.FT_PNG;
            }

            // If the read throws, nothing is sent and false is returned.
            byte[] imageData;
            try {
                imageData = FileUtil.readFileBytes(headFile.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            String hashCode = "";
            try {
                // Here the hash result is converted with String.valueOf and not appended to the
                // empty string, so on success it replaces the initial value.
                hashCode = String.valueOf(FileHashUtil.computeHash(headFile));
            } catch (Exception ex) {
                Logger.e("UserInfoRequest", ex);
            }

            PostImage.Builder imageBuilder = PostImage.newBuilder();
            imageBuilder.setId(0);
            imageBuilder.setType(imageType);
            imageBuilder.setSize(headFile.length());
            imageBuilder.setHash(hashCode);
            imageBuilder.setData(Base64Util.encode(imageData));
            image = imageBuilder.build();
        }

        ClientInfo clientInfo = ClientHeader.create();
        UserInfoMessage.Builder request = UserInfoMessage.newBuilder();
        // Field mask: avatar only
        request.setFlags(64);
        // 64 is 0x40, the same avatar bit that requestUpdateProfile sets, so both methods mark the
        // avatar identically.
        request.setAvatar(image);
        request.setHeader(clientInfo);


        RequestPacket.Builder reqBuilder = RequestPacket.newBuilder();
        reqBuilder.setVersion(0);
        reqBuilder.setCmd(23);
        reqBuilder.setUserInfoBody(request);
        RequestPacket reqPacket = reqBuilder.build();

        Packet packet = ProtocolRequest.buildPacket(1205, reqPacket.toByteArray());
        return NetworkManager.getInstance().send(ApiUrls.userAccountUrl, packet.toBytes(), callback);
    }

    /**
     * Command 5. It binds the account and token under the auth type obtained by AuthType.valueOf
     * from the caller's int.
     */
    public final boolean requestBindAccount(final String account, final String token, final int type, ResponseCallback callback) {
        ClientInfo clientInfo = ClientHeader.create();

        BindAccountMessage.Builder bindBuilder = BindAccountMessage.newBuilder();
        bindBuilder.setHeader(clientInfo);
        bindBuilder.setAccount(account);
        bindBuilder.setToken(token);
        bindBuilder.setAuthType(AuthType.valueOf(type));

        BindAccountMessage message = bindBuilder.build();

        RequestPacket.Builder reqBuilder = RequestPacket.newBuilder();
        reqBuilder.setVersion(0);
        reqBuilder.setBindBody(message);
        reqBuilder.setCmd(5);
        RequestPacket reqPacket = reqBuilder.build();

        Packet packet = ProtocolRequest.buildPacket(1205, reqPacket.toByteArray());
        return NetworkManager.getInstance().send(ApiUrls.userAccountUrl, packet.toBytes(), callback);
    }
}
