package app.event;

/**
 * Asks the main screen to show a game's detail.
 */
public class GameDetailEvent {
    private Long gameId;
    private String gameName;

    public Long getGameId() {
        return gameId;
    }

    public void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
}
