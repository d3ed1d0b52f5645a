// Stands in for the obvelio FunDo task that hands a face to its transfer if it is still the one
// being sent, under its shrunk name (com.obvelio.fundo.WatchFace.k_2): the face (a), its frames
// (b_3), its preview (c), the transfer (d_3).
package com.obvelio.fundo.WatchFace;

public class k_2 {
    public Object a;
    public Object b_3;
    public Object c;
    public o_2 d_3;
}
