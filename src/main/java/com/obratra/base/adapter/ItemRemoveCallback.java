package com.obratra.base.adapter;

/**
 * Reports an action on a list row: the item, the id of the view that was used and the row position.
 * Screens implement it under several names; each default passes the call on to the next name, so a
 * call to onItemClick reaches whichever one a screen implements.
 */
public interface ItemRemoveCallback<T> {

    default void onItemClick(T item, int viewId, int position) {
        onItemSelected(item, viewId, position);
    }

    default void onItemSelected(T item, int viewId, int position) {
        onItem(item, viewId, position);
    }

    default void onItem(T item, int viewId, int position) {
        onItemAction(item, viewId, position);
    }

    default void onItemAction(T item, int viewId, int position) {
        onItemCallback(item, viewId, position);
    }

    default void onItemCallback(T item, int viewId, int position) {
        onItemRemove(item, viewId, position);
    }

    default void onItemRemove(T item, int viewId, int position) {
        onItemToggle(item, viewId, position);
    }

    default void onItemToggle(T item, int viewId, int position) {
        onAttributeSelected(item, viewId, position);
    }

    default void onAttributeSelected(T item, int viewId, int position) {
    }
}
