/*
 * Shared state of the red packet attachments: a fixed integer type, status, packet id, amount, an
 * info model and a list of claim records. fillRecords turns server records into RewardRecord
 * entries, and applyRedPacketResult copies a claim result into the info model. The constructor
 * creates that model, so it starts non-null.
 */
package app.chat.message.attachment;

import com.veltevio.chat_lib.model.RedPackageInfoModel;

import app.chat.message.RewardRecord;
import app.listing.RedPacketRecord;
import app.listing.RedPacketResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 红包展示基类
 */
public abstract class RedPacketBaseAttachment extends BaseCustomAttachment{
    public final int getType(){
        return this.type;
    }

    /**
     * Set once by the subclass constructor: 0 for RedPacketAttachment and 1 for
     * RedPacketUserAttachment.
     */
    public final int type;

    public int status;


    public long packetId;

    public long amount;

    public RedPackageInfoModel info;

    /**
     * Null until fillRecords first runs.
     */
    public ArrayList<RewardRecord> records;

    public final ArrayList<RewardRecord> getRecords() {
        return this.records;
    }


    public final long getAmount(){
        return this.amount;
    }

    public final long getPacketId(){
        return this.packetId;
    }

    public final RedPackageInfoModel getInfo() {
        return this.info;
    }


    public final int getStatus(){
        return this.status;
    }


    public final void setAmount(long data) {
        this.amount = data;
    }

    public final void setPacketId(  long data) {
        this.packetId = data;
    }


    public final void setInfo( RedPackageInfoModel info) {
        this.info = info;
    }

    public final void setStatus(int  data) {
        this.status = data;
    }


    /**
     * Creates the list lazily, clears it, then appends one RewardRecord per input record in
     * iteration order, so each call replaces the previous contents. Example: three records in give
     * exactly three entries. A null argument throws after the old entries have been cleared.
     */
    public final void fillRecords(List<RedPacketRecord> result)  {
        if (this.records == null) {
            this.records = new ArrayList();
        }

        ArrayList list = this.records;
        list.clear();
        Iterator iterator = result.iterator();

        while(iterator.hasNext()) {
            RedPacketRecord record = (RedPacketRecord)iterator.next();
            ArrayList target = this.records;

            RewardRecord data = new RewardRecord( );

            String data2 = record.getNickName();
            data.setUserNickName(data2);

           String icon = record.getUserIcon();
            data.setUserIcon(icon);

           String reward = record.getGainAward();
            data.setReward(reward);

            target.add(data);
        }
    }

    /**
     * Overwrites status, money, replies, tip and reward type. result must not be null.
     */
    public final void applyRedPacketResult(int status, RedPacketResult result) {
        // Recreates info if a caller set it to null, so the setters below always have a target.
        if (this.info == null) {
            this.info = new RedPackageInfoModel();
        }

        RedPackageInfoModel model = this.info;
        model.setRedPackageStatus(status);
        model = this.info;
        model.setRedPackageMoney(result.getMoney());
        model = this.info;
        List reply = result.getReply();
        // Clears and refills the reply list obtained from the model rather than setting a new one.
        model.getRedPackageReply().clear();
        model.getRedPackageReply().addAll(reply);
        model = this.info;
        String tips = result.getTips();
        model.setRedPackageTip(tips);
        model = this.info;
        model.setRedPackageRewardType(result.getType());
    }


    public RedPacketBaseAttachment(String attachType,final int type) {
        super(attachType);
        this.type = type;
        // info has no initializer, so this check creates a fresh model for each attachment.
        if (this.info == null) {
            this.info = new RedPackageInfoModel();
        }
    }
}
