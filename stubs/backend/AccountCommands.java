// Stand-in for the account commands of the app's backend (packet type 1205): registration,
// logins, SMS codes, profile edits and binds, answered from and written to the "account" data of
// BackendServer's seed.
package backend;

import app.listing.AccountReply;
import app.listing.AuthType;
import app.listing.BindAccountMessage;
import app.listing.ClientInfo;
import app.listing.LoginMessage;
import app.listing.PayStateMessage;
import app.listing.RegisterMessage;
import app.listing.RequestPacket;
import app.listing.SendSmsMessage;
import app.listing.UserInfoMessage;
import f.n.b.a_2;
import net.packet.Packet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;

/**
 * Each account command reads its message from the RequestPacket and answers an AccountReply:
 * errorCode 0 with the user for a command carried out, otherwise one of AccountReply.ERROR_* with
 * the message the app shows. A user is a JSON object of data.account.users: uin, account, phone,
 * email, passwordHash (PasswordHasher.hash(account + password)), loginKey, nickName, avatarUrl,
 * sex, signature, bio, vipLevel. SMS codes sent are kept in data.account.sms by phone number
 * until a login, registration or bind uses them; reported pay states in data.account.payStates.
 */
public final class AccountCommands {

    private final BackendServer server;
    private final JSONObject account;
    private final SecureRandom random = new SecureRandom();

    AccountCommands(BackendServer server) throws JSONException {
        this.server = server;
        if (!server.data.has("account")) {
            server.data.put("account", new JSONObject());
        }
        account = server.data.getJSONObject("account");
        if (!account.has("users")) {
            account.put("users", new JSONArray());
        }
        if (!account.has("sms")) {
            account.put("sms", new JSONObject());
        }
    }

    void register() throws JSONException {
        server.commands.put("1205/1", this::registerAccount);
        server.commands.put("1205/5", this::bindAccount);
        server.commands.put("1205/9", this::sendSms);
        server.commands.put("1205/13", p -> loggedInUser(request(p).getDeviceBody().getHeader()));
        server.commands.put("1205/15", this::login);
        server.commands.put("1205/23", this::editProfile);
        server.commands.put("1205/25", this::payState);
        server.commands.put("1205/45", p -> findUser(request(p).getCheckPhoneBody().getPhone()) == null
                ? error(AccountReply.ERROR_UNKNOWN_ACCOUNT, "该手机号未注册") : AccountReply.newBuilder().setErrorCode(0).build());
        new PayCommands(server, this).register();
    }

    /** The SMS code last sent to phone and not used yet, or null: what the phone's owner reads. */
    public static String smsCode(BackendServer server, String phone) {
        JSONObject sms = server.data.optJSONObject("account").optJSONObject("sms");
        return sms.has(phone) ? sms.optString(phone) : null;
    }

    private static RequestPacket request(Packet packet) throws IOException {
        return RequestPacket.PARSER.a(packet.body);
    }

    private a_2 registerAccount(Packet packet) throws IOException, JSONException {
        RegisterMessage message = request(packet).getRegisterBody();
        String name = message.getUsername().isEmpty() ? message.getPhone() : message.getUsername();
        if (name.isEmpty()) {
            return error(AccountReply.ERROR_UNKNOWN_ACCOUNT, "请输入账号");
        }
        if (findUser(name) != null || (!message.getPhone().isEmpty() && findUser(message.getPhone()) != null)) {
            return error(AccountReply.ERROR_ACCOUNT_EXISTS, "账号已存在");
        }
        if (!message.getPhone().isEmpty() && !useSmsCode(message.getPhone(), message.getCaptcha())) {
            return error(AccountReply.ERROR_BAD_CODE, "验证码错误");
        }
        long uin = account.optLong("nextUin", 10001);
        account.put("nextUin", uin + 1);
        JSONObject user = new JSONObject();
        user.put("uin", uin);
        user.put("account", name);
        user.put("phone", message.getPhone());
        user.put("email", message.getEmail());
        user.put("nickName", "");
        account.getJSONArray("users").put(user);
        return loggedIn(user);
    }

    private a_2 login(Packet packet) throws IOException, JSONException {
        LoginMessage message = request(packet).getLoginBody();
        JSONObject user = findUser(message.getAccount());
        switch (message.getType()) {
            case 101:
            case 103: {
                JSONObject session = userOf(message.getHeader());
                if (session == null || session != user) {
                    return error(AccountReply.ERROR_NOT_LOGGED_IN, "登录已失效，请重新登录");
                }
                return reply(user);
            }
            case 102:
                if (user == null) {
                    return error(AccountReply.ERROR_UNKNOWN_ACCOUNT, "账号不存在");
                }
                if (!message.getPasswordHash().equals(user.optString("passwordHash"))) {
                    return error(AccountReply.ERROR_WRONG_PASSWORD, "密码错误");
                }
                return loggedIn(user);
            case 105:
                if (!useSmsCode(message.getAccount(), message.getVerifyCode())) {
                    return error(AccountReply.ERROR_BAD_CODE, "验证码错误");
                }
                if (user == null) {
                    return error(AccountReply.ERROR_UNKNOWN_ACCOUNT, "账号不存在");
                }
                return loggedIn(user);
            default:
                return error(AccountReply.ERROR_BAD_CODE, "不支持的登录方式");
        }
    }

    private a_2 sendSms(Packet packet) throws IOException, JSONException {
        SendSmsMessage message = request(packet).getSendSmsBody();
        String phone = message.getPhoneNum();
        if (phone.isEmpty()) {
            JSONObject user = findUser(message.getAccount());
            phone = user == null ? "" : user.optString("phone");
        }
        if (phone.isEmpty()) {
            return error(AccountReply.ERROR_UNKNOWN_ACCOUNT, "请输入手机号");
        }
        account.getJSONObject("sms").put(phone, String.format("%06d", random.nextInt(1000000)));
        return AccountReply.newBuilder().setErrorCode(0).build();
    }

    /** Binds the phone or email in the message's account to the logged-in user, with its SMS code as token. */
    private a_2 bindAccount(Packet packet) throws IOException, JSONException {
        BindAccountMessage message = request(packet).getBindBody();
        JSONObject user = userOf(message.getHeader());
        if (user == null) {
            return error(AccountReply.ERROR_NOT_LOGGED_IN, "请先登录");
        }
        if (findUser(message.getAccount()) != null) {
            return error(AccountReply.ERROR_ACCOUNT_EXISTS, "已绑定其他账号");
        }
        if (!useSmsCode(message.getAccount(), message.getToken())) {
            return error(AccountReply.ERROR_BAD_CODE, "验证码错误");
        }
        user.put(message.getAuthType() == AuthType.XXAuthType_Email ? "email" : "phone", message.getAccount());
        return reply(user);
    }

    private a_2 editProfile(Packet packet) throws IOException, JSONException {
        UserInfoMessage message = request(packet).getUserInfoBody();
        JSONObject user = userOf(message.getHeader());
        if (user == null && message.hasToken()) {
            JSONObject named = findUser(message.getAccount());
            user = named != null && message.getToken().equals(named.optString("loginKey")) ? named : null;
        }
        if (user == null) {
            return error(AccountReply.ERROR_NOT_LOGGED_IN, "请先登录");
        }
        long flags = message.getFlags();
        if ((flags & 0x02) != 0 && message.hasSignature()) {
            user.put("signature", message.getSignature());
        }
        if ((flags & 0x04) != 0 && message.hasBio()) {
            user.put("bio", message.getBio());
        }
        if ((flags & 0x100) != 0) {
            user.put("nickName", message.getNickname());
        }
        if ((flags & 0x80) != 0) {
            user.put("sex", message.getSex().getNumber());
        }
        if ((flags & 0x40) != 0 && message.hasAvatar()) {
            user.put("avatarData", message.getAvatar().getData());
            user.put("avatarUrl", server.url() + "/ll_avatar/" + user.getLong("uin") + "/" + message.getAvatar().getHash());
        }
        return reply(user);
    }

    /** The avatar uploaded to the URL of this path, or null. */
    byte[] avatar(String path) {
        JSONArray users = account.optJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.optJSONObject(i);
            if (user.has("avatarData") && (server.url() + path).equals(user.optString("avatarUrl"))) {
                return Base64.getMimeDecoder().decode(user.optString("avatarData"));
            }
        }
        return null;
    }

    /** Keeps the pay state a client reports in data.account.payStates. */
    private a_2 payState(Packet packet) throws IOException, JSONException {
        PayStateMessage message = request(packet).getPayStateBody();
        if (!account.has("payStates")) {
            account.put("payStates", new JSONArray());
        }
        account.getJSONArray("payStates").put(new JSONObject().put("uin", packet.userId).put("account", packet.account)
                .put("code", message.getCode()).put("msg", message.getMsg()));
        return AccountReply.newBuilder().setErrorCode(0).build();
    }

    private a_2 loggedInUser(ClientInfo header) throws JSONException {
        JSONObject user = userOf(header);
        return user == null ? error(AccountReply.ERROR_NOT_LOGGED_IN, "请先登录") : reply(user);
    }

    /** The user whose login the header carries, or null. */
    JSONObject userOf(ClientInfo header) throws JSONException {
        if (!header.hasLoginKey() || header.getLoginKey().isEmpty()) {
            return null;
        }
        JSONArray users = account.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (user.optLong("uin") == header.getUin() && header.getLoginKey().equals(user.optString("loginKey"))) {
                return user;
            }
        }
        return null;
    }

    /** The user whose account name or phone is name, or null. */
    private JSONObject findUser(String name) throws JSONException {
        JSONArray users = account.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (!name.isEmpty() && (name.equals(user.optString("account")) || name.equals(user.optString("phone")))) {
                return user;
            }
        }
        return null;
    }

    /** True when code is the SMS code sent to phone; the code is used up. */
    private boolean useSmsCode(String phone, String code) {
        JSONObject sms = account.optJSONObject("sms");
        if (code.isEmpty() || !code.equals(sms.optString(phone))) {
            return false;
        }
        sms.remove(phone);
        return true;
    }

    private AccountReply loggedIn(JSONObject user) throws JSONException {
        user.put("loginKey", UUID.randomUUID().toString());
        return reply(user);
    }

    private static AccountReply reply(JSONObject user) {
        return AccountReply.newBuilder()
                .setErrorCode(0)
                .setUin(user.optLong("uin"))
                .setAccount(user.optString("account"))
                .setLoginKey(user.optString("loginKey"))
                .setNickName(user.optString("nickName"))
                .setAvatarUrl(user.optString("avatarUrl"))
                .setVipLevel(user.optInt("vipLevel"))
                .build();
    }

    private static AccountReply error(int code, String message) {
        return AccountReply.newBuilder().setErrorCode(code).setErrorMsg(message).build();
    }
}
