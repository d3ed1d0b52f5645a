// Stands in for the obvelio FunDo task that hands a face to its transfer, under its shrunk name
// (com.obvelio.fundo.WatchFace.i): the face (a), its frames (c), its preview (d_3), the transfer (f).
package com.obvelio.fundo.WatchFace;

public class i {
    public Object a;
    public Object c;
    public Object d_3;
    public o_2 f;
}
