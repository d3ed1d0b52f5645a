/*
 * Declares an empty abstract subclass of AppContextHolder that adds no members.
 */
package app.dfu.base;

import core.AppContextHolder;

public abstract class DfuAdapterBase extends AppContextHolder {
}
