/*
 * Fixed-size, append-only pool of weak references, so the pooled objects can still be garbage
 * collected. add fills the slots in order under the instance lock and rejects new elements once
 * every slot is used; no shown code removes entries.
 */
package com.velritec.app.moudle.discovery.newdocument.view;

import java.lang.ref.WeakReference;

public final class WeakRefPool<T> {
    private final WeakReference<T>[] refs;
    private final int capacity;
    private int lastIndex;

    // 池未满时保存元素并返回true，已满返回false
    public final  boolean add(T element) {
        synchronized(this) {
            int index;
            if(this.lastIndex != -1) {
                index = this.lastIndex;
                WeakReference<T>[] array = this.refs;

                // Example with capacity 5: lastIndex runs from -1 up to 4, and at 4 add returns
                // false.
                if(index >= array.length - 1) {
                    return false;
                }
            }

            ++this.lastIndex;
            this.refs[this.lastIndex] = new WeakReference<>(element);
            return true;
        }
    }

    public WeakRefPool(int capacity) {
        this.capacity = capacity;
        this.refs = new WeakReference[this.capacity];
        this.lastIndex = -1;
    }
}
