// Stands in for the pritezo FitCloud SDK's completion step of a contacts set (moved by the shrinker
// into the package action; kind 1): once the watch took the packets, the contact ability holds the
// contacts sent and the time they were set.
package action;

import connector.FcConnector;
import contact.FcContact;
import io.reactivex.rxjava3.functions.Action;
import java.util.List;

public class ContactsSetAction implements Action {
    public final int kind;
    private final FcConnector.ContactAbility ability;
    private final List<FcContact> contacts;

    public ContactsSetAction(int kind, FcConnector.ContactAbility ability, List<FcContact> contacts) {
        this.kind = kind;
        this.ability = ability;
        this.contacts = contacts;
    }

    @Override
    public void run() {
        synchronized (ability.contacts) {
            ability.contacts.clear();
            ability.contacts.addAll(contacts);
        }
        ability.lastSetTime = System.currentTimeMillis();
    }
}
