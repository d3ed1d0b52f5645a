package com.dradanor.orunningplus.view.wheelView.listener;

/** Told the index a wheel stopped on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
