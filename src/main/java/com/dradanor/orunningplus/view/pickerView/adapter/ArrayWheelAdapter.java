/*
 * Serves a wheel's items from a list that may be null; a null list acts as empty.
 */
package com.dradanor.orunningplus.view.pickerView.adapter;

import com.dradanor.orunningplus.view.wheelView.adapter.WheelAdapter;

import java.util.List;

/** A wheel's items from a list; an index outside it shows nothing. */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        // A null list counts as empty, so getItem returns null and indexOf returns -1.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int index) {
        // An index outside the list returns null instead of throwing.
        return index >= 0 && index < getItemsCount() ? items.get(index) : null;
    }

    @Override
    public int indexOf(T item) {
        return items == null ? -1 : items.indexOf(item);
    }
}
