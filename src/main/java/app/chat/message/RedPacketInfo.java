/*
 * Builds a red packet message model from listing data by copying title and content, and from the
 * detailed form also the author's avatar and nickname. Its base overrides return 0, true, false
 * and true.
 */
package app.chat.message;

import app.listing.ListingDetail;
import app.listing.ListingInfo;
import app.listing.ListingUser;

public final class RedPacketInfo extends f.g.a.a.a.f.c_2 {
    public String content = "";

    public String avatarUrl = "";

    public String nickname = "";

    public String title = "";



    public final String getContent(){
        return this.content;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getTitle() {
        return this.title;
    }


    /**
     * A missing user leaves avatar and nickname null, replacing their empty-string defaults.
     */
    public RedPacketInfo(ListingDetail data){
        super();
        this.title = data.getTitle();
        this.content = data.getContent();
        ListingUser user = data.getUser();
        this.avatarUrl =  user != null ? user.getAvatarUrl() : null;
        ListingUser user1 = data.getUser();
        this.nickname =  user1 != null ? user1.getNickname() : null;
    }

    /**
     * Only title and content are copied, so avatar and nickname keep their empty-string defaults.
     */
    public RedPacketInfo(ListingInfo data) {
        super();
        this.title = data.getTitle();
        this.content = data.getContent();
    }



    @Override
    public int d() {
        return 0;
    }

    @Override
    public boolean e() {
        return true;
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public boolean g() {
        return true;
    }
}
