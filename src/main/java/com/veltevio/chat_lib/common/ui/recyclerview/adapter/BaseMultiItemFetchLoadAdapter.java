/*
 * Extends the fetch-load adapter so that each data item maps to a view type, and each view type
 * maps to a layout resource and an ItemConverter class, all registered through addItemType.
 * RecyclerView gets a position's type from getViewTypeAt, which asks getItemType about the data
 * item. createItemViewHolder builds the holder from the layout registered for that type. convert
 * then reuses, or builds by reflection, one converter per type and item key and hands the binding
 * work to it. The three registries share the type as their key, so every type must be registered
 * before its items are shown.
 */
package com.veltevio.chat_lib.common.ui.recyclerview.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevio.chat_lib.common.ui.recyclerview.holder.BaseViewHolder;

import app.core.feature.chat.list.item.converter.ItemConverter;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 每一项都有对应的 viewHolder 和 viewData ，具体对应关系由 Map 保存
 * viewHolder 是通过 getItemType() 方法确定的
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseFetchLoadAdapter<T, K> {

    /**
     * Layout resource per view type, read back by getLayoutId.
     */
    public SparseArray<Integer> layoutIds;
    /**
     * Converter class per view type; convert creates instances of it lazily.
     */
    public SparseArray<Class<? extends ItemConverter>> itemClasses;
    /**
     * For each view type, a map from item key to the converter built for that item. addItemType
     * creates the inner map empty, and registering a type again replaces it and drops its cached
     * converters.
     */
    public Map<Integer, Map<String, ItemConverter>> itemCache;

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView,
                                         List<T> data,
                                         Context context) {
        super(recyclerView, 0, data, context);
    }

    @Override
    public K createItemViewHolder(ViewGroup parent, int viewType) {
        return createHolderFromLayout(parent, getLayoutId(viewType));
    }


    /**
     * Identifies an item inside its type's converter cache: items with the same type and key share
     * one converter instance.
     */
    public abstract String getItemKey(T item);

    // 给 viewData 的类型确定，用于分配 view
    public abstract int getItemType(T item);

    @Override
    public void removeItem(T item) {
        super.removeItem(item);
        // The cache entry is found by the item's own type and key. itemCache.get(type) is null for
        // a type that was never registered, so removing such an item throws after the list removal
        // has already happened.
        final int type = getItemType(item);
        itemCache.get(type).remove(getItemKey(item));
    }

    public void addItemType(int type,
                            @LayoutRes int layoutResId,
                            Class<? extends ItemConverter> converterClazz) {
        // Each registry is created on the first registration. createItemViewHolder, convert and
        // removeItem all read these fields, so at least one addItemType call must come before
        // them.
        if (layoutIds == null) {
            layoutIds = new SparseArray<>();
        }
        layoutIds.put(type, layoutResId);

        if (itemClasses == null) {
            itemClasses = new SparseArray<>();
        }
        itemClasses.put(type, converterClazz);

        if (itemCache == null) {
            itemCache = new HashMap<>();
        }
        itemCache.put(type, new HashMap<>());
    }

    /**
     * Unboxes the registered Integer. For a type never passed to addItemType the lookup returns
     * null, and unboxing it throws NullPointerException.
     */
    public final int getLayoutId(int itemType) {
        return layoutIds.get(itemType);
    }

    @Override
    public void convert(K helper, T item, int position, boolean isScrolling) {
        final String viewKey = getItemKey(item);
        // The holder's own view type, not getItemType, chooses the cache and the converter class,
        // so both match the layout the holder was built from.
        final int type = helper.getItemViewType();

        // Reuses the converter cached for this key. For example, two items of type 1 that both
        // have key "a" get the same instance.
        ItemConverter<T, K> itemConverter = itemCache.get(type).get(viewKey);
        if (itemConverter == null) {
            try {
                final Class<? extends ItemConverter> converterClazz = itemClasses.get(type);
                Constructor<?>[] constructors = converterClazz.getDeclaredConstructors();
                Constructor<?> constructor = null;
                // Uses the first declared constructor that takes one parameter (the adapter). If
                // none does, the last declared one is left selected.
                for (int i = 0; i < constructors.length; ++i) {
                    constructor = constructors[i];
                    if (constructor.getGenericParameterTypes().length == 1) break;
                }
                // constructor stays null only when the class declares no constructors. If the
                // selected constructor does not take exactly this adapter, newInstance throws, the
                // catch leaves itemConverter null, and the item is not bound on this pass.
                if (constructor != null) {
                    constructor.setAccessible(true);
                    //noinspection unchecked
                    itemConverter = (ItemConverter<T, K>) constructor.newInstance(BaseMultiItemFetchLoadAdapter.this);

                    // 为该种类型 创建缓存
                    itemCache.get(type).put(viewKey, itemConverter);
                }
            } catch (Exception exception) {
                // Reflection and constructor failures are only printed. Nothing is cached, so
                // creation is tried again on the next convert for this key.
                exception.printStackTrace();
            }
        }
        if (itemConverter != null) {
            itemConverter.convert(helper, item, position, isScrolling);
        }
    }

    @Override
    public int getViewTypeAt(int position) {
        // The type comes from the data item at this position, so layoutIds and itemClasses need an
        // entry for every value getItemType can return.
        final T item = data.get(position);
        return getItemType(item);
    }
}
