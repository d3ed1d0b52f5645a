// Stands in for Firebase Analytics' session tracker, a component of the measurement core.
package measurement;

public class SessionTracker extends Component {
    public SessionTracker(MeasurementCore core) {
        super(core);
        initialize();
    }
}
