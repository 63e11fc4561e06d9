package shared.chat.core.sdk.module.announce.model;

/** The group announcement the game-SDK chat shows: its title and content. */
public final class AnnounceParams {
    private final String title;
    private final String content;

    public AnnounceParams(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /** An announcement needs content. */
    public void validate() {
        if (content == null || content.isEmpty()) {
            throw new IllegalStateException("an announcement needs content");
        }
    }
}
