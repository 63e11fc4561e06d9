package app.chat.item.model;

/**
 * The base of the chat's list items that count or schedule: a list entity whose view type the
 * subclass gives (d()).
 */
public abstract class ChatItem extends f.g.a.a.a.f.c_2 {
}
