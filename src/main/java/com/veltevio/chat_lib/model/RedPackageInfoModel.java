/*
 * Holds a red packet's state after opening, set and read through plain getters and setters that
 * neither check nor convert any value.
 */
package com.veltevio.chat_lib.model;

import java.util.ArrayList;

/**
 * What is known of a red packet after opening it: its status, the reward and its type, a tip and
 * the quick replies.
 */
public class RedPackageInfoModel {
    private int redPackageStatus;
    private long redPackageMoney;
    /**
     * Starts as an empty list. The getter hands back this same list, so changes made through it
     * change the model, and the setter may store any list, null included.
     */
    private ArrayList<String> redPackageReply = new ArrayList<>();
    /**
     * Starts as an empty string rather than null.
     */
    private String redPackageTip = "";
    /**
     * This is a boxed Integer that stays null until it is set, so unboxing the getter's result
     * into an int before then throws NullPointerException.
     */
    private Integer redPackageRewardType;

    public int getRedPackageStatus() {
        return redPackageStatus;
    }

    public void setRedPackageStatus(int redPackageStatus) {
        this.redPackageStatus = redPackageStatus;
    }

    public long getRedPackageMoney() {
        return redPackageMoney;
    }

    public void setRedPackageMoney(long redPackageMoney) {
        this.redPackageMoney = redPackageMoney;
    }

    public ArrayList<String> getRedPackageReply() {
        return redPackageReply;
    }

    public void setRedPackageReply(ArrayList<String> redPackageReply) {
        this.redPackageReply = redPackageReply;
    }

    public String getRedPackageTip() {
        return redPackageTip;
    }

    public void setRedPackageTip(String redPackageTip) {
        this.redPackageTip = redPackageTip;
    }

    public Integer getRedPackageRewardType() {
        return redPackageRewardType;
    }

    public void setRedPackageRewardType(Integer redPackageRewardType) {
        this.redPackageRewardType = redPackageRewardType;
    }
}
