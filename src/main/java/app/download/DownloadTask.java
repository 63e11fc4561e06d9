package app.download;

import app.listing.GameInfo;

/**
 * The download of a game's package: its id (the game's package name), the URL and the game.
 */
public class DownloadTask {

    private final String taskId;
    private final String url;
    private final GameInfo gameInfo;

    private DownloadTask(Builder builder) {
        gameInfo = builder.gameInfo;
        taskId = gameInfo.getBase().getPkgName();
        url = gameInfo.getBase().getPackageFile().getUrl();
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUrl() {
        return url;
    }

    public GameInfo getGameInfo() {
        return gameInfo;
    }

    public static class Builder {
        private final GameInfo gameInfo;

        public Builder(GameInfo gameInfo) {
            this.gameInfo = gameInfo;
        }

        public DownloadTask build() {
            return new DownloadTask(this);
        }
    }
}
