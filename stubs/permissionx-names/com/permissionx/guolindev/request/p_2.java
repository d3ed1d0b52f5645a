// Stands in for PermissionX's PermissionBuilder (com.permissionx.guolindev.request) under the generated
// name p_2, whose fields the callers set by their short names: b (orientation), c (activity), d (fragment),
// e_2 (normal permissions), f (special permissions), g to m (the sets a request fills), o (the callback).
// request(callback) hands the request on to the served PermissionBuilder.
package com.permissionx.guolindev.request;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.Set;

public class p_2 {
    public int b;
    public FragmentActivity c;
    public Object d;
    public Set<String> e_2;
    public Set<String> f;
    public Set<String> g;
    public Set<String> h;
    public Set<String> i_2;
    public Set<String> j;
    public Set<String> k;
    public Object l;
    public Object m;
    public Object o;

    public p_2(int kind) {
    }

    public void request(RequestCallback callback) {
        Fragment fragment = d instanceof Fragment ? (Fragment) d : null;
        new PermissionBuilder(c, fragment, e_2, f).request(callback);
    }
}
