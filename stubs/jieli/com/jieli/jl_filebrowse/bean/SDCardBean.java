// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_filebrowse.bean.SDCardBean).
package com.jieli.jl_filebrowse.bean;

/** A storage card on the watch. */
public class SDCardBean {
    public int index;
    public String name;
}
