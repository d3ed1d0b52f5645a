package com.dradanor.orunningplus.function.main.ixbeBex.mvp;

import app.base.SportViewBase;

import java.util.List;

public interface IxbeBexView extends SportViewBase {
    void showHistory(List history);

    void showRecords(List records);

    /**
     * Takes five display strings by position, so callers and implementations must agree on the
     * order.
     */
    void showSummary(String first, String second, String third, String fourth, String fifth);
}
