package app.module.event;

/**
 * An action done on a game from a web page (11102: the game was removed from the user's list).
 */
public class ActionEvent {
    private long id;
    private int action;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
