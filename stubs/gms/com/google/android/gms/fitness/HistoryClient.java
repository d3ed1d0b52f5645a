// Stands in for Google Fit's HistoryClient (com.google.android.gms.fitness): records the data
// sets and updates the app sends for the signed-in account; nothing leaves the machine.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class HistoryClient {
    /** Every data set inserted, in order. */
    public static final List<DataSet> INSERTED = new ArrayList<>();
    /** Every update sent, in order. */
    public static final List<DataUpdateRequest> UPDATED = new ArrayList<>();

    HistoryClient() {
    }

    public Task<Void> insertData(DataSet dataSet) {
        INSERTED.add(dataSet);
        return new Task<>(null, null);
    }

    public Task<Void> updateData(DataUpdateRequest request) {
        UPDATED.add(request);
        return new Task<>(null, null);
    }
}
