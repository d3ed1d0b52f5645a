package app.dfu.adapter;

/** The callback an adapter registers with the profile manager. */
public interface ProgressListener {
}
