package com.dradanor.orunningplus.bean;

import com.dradanor.db.model.SportModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One month of the sport history: its title, its sports and whether its row is opened to show
 * them.
 */
public class SportYearData {
    private String month;
    private List<SportModel> data;
    private boolean select;

    public SportYearData(String month, List<SportModel> data, boolean select) {
        this.month = month;
        this.data = data != null ? data : new ArrayList<>();
        this.select = select;
    }

    public String getMonth() {
        return month;
    }

    public List<SportModel> getData() {
        return data;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
