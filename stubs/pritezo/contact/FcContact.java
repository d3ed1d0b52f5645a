// Stands in for the pritezo FitCloud SDK's contact entry (moved by the shrinker into the package
// contact): a name and a phone number as sent to the watch.
package contact;

public class FcContact {
    public String name;
    public String number;

    public FcContact(String name, String number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public String toString() {
        return name + " " + number;
    }
}
