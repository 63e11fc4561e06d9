package app.core.feature.chat.list.item.converter;

/**
 * Binds one kind of item to a row's view holder; the adapter keeps one per item.
 */
public abstract class ItemConverter<T, K> {
    public abstract void convert(K holder, T item, int position, boolean isScrolling);
}
