// Stand-in for Realm Java's RealmList: a list field of a legacy model, kept in memory.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
