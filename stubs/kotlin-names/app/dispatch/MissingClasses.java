// Stands in for kotlin-reflect's NotFoundClasses (shrunk into app.dispatch): the classes a module's
// metadata names but does not hold.
package app.dispatch;

public class MissingClasses {
}
