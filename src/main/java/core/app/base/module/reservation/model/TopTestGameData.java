package core.app.base.module.reservation.model;

import app.listing.GameInfo;

/**
 * The game of the test-and-reservation banner and the text of its test time.
 */
public class TopTestGameData {

    private GameInfo data;
    private String testTime;

    public GameInfo getData() {
        return data;
    }

    public void setData(GameInfo data) {
        this.data = data;
    }

    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }
}
