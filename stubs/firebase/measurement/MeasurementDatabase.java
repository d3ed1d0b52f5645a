// Stands in for Firebase Analytics' local database: an in-memory SQLite database opened when
// first asked for.
package measurement;

import android.database.sqlite.SQLiteDatabase;

public class MeasurementDatabase extends UploadComponent {
    private SQLiteDatabase database;

    public MeasurementDatabase(UploadController controller) {
        super(controller);
    }

    public void prepare() {
    }

    public boolean hasDatabase() {
        return database != null;
    }

    public SQLiteDatabase getDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (trigger_uri TEXT, timestamp_millis INTEGER, source INTEGER)");
        }
        return database;
    }
}
