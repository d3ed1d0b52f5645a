/*
 * Mutable static integer ids for the srl_classics arrow, center, progress, title and update views.
 */
package app.refresh;

public abstract class ClassicsRefreshIds {
    public static int srl_classics_arrow = 2131299500;
    public static int srl_classics_center = 2131299501;
    public static int srl_classics_progress = 2131299502;
    public static int srl_classics_title = 2131299503;
    public static int srl_classics_update = 2131299504;
}
