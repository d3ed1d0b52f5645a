// Stands in for the options Firebase Analytics' upload controller is made with.
package measurement;

public class ControllerOptions {
}
