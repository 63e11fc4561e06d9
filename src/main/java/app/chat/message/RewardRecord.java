/*
 * Holds one claim entry of a red packet: the claimant's icon, nickname and reward text, filled
 * from a RedPacketRecord by RedPacketBaseAttachment.fillRecords.
 */
package app.chat.message;

/**
 * 领取红包记录
 */
public final class RewardRecord {
    public String userIcon;
    public String userNickName;
    public String reward;

    /**
     * Returns the reward as the text copied from RedPacketRecord.getGainAward, not as a number.
     */
    public final String getReward(){
        String data = this.reward;
        return data;
    }

    public final String getUserIcon(){
        String data = this.userIcon;
        return data;
    }

    public final String getUserNickName(){
        String data = this.userNickName;
        return data;

    }

    public final void setReward(String data){
        this.reward = data;
    }

    public final void setUserIcon(String data){
        this.userIcon = data;
    }

    public final void setUserNickName(String data){
        this.userNickName = data;
    }


}
