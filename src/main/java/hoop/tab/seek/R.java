package hoop.tab.seek;

/**
 * A library package's R class: as Android builds it for a library, its ids are the app's ids of
 * the same resources (the offline map screen's strings).
 */
public final class R {
    private R() {
    }

    public static final class string {
        public static final int reminder = com.dradanor.orunningplus.R.string.reminder;
        public static final int setting_offline_map = com.dradanor.orunningplus.R.string.setting_offline_map;
        public static final int offline_map_load_new_map = com.dradanor.orunningplus.R.string.offline_map_load_new_map;
        public static final int offline_map_local_map = com.dradanor.orunningplus.R.string.offline_map_local_map;
        public static final int offline_map_device_map = com.dradanor.orunningplus.R.string.offline_map_device_map;
        public static final int offline_map_device_free_space = com.dradanor.orunningplus.R.string.offline_map_device_free_space;
        public static final int offline_map_delete_tip = com.dradanor.orunningplus.R.string.offline_map_delete_tip;

        private string() {
        }
    }
}
