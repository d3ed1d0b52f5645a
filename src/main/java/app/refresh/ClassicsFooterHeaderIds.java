/*
 * Two mutable static integer resource ids, for the classic refresh footer and the classic refresh
 * header.
 */
package app.refresh;

public abstract class ClassicsFooterHeaderIds {
    public static int srl_classics_footer = 2131493616;
    public static int srl_classics_header = 2131493617;
}
