// Stands in for an evmero SDK internal session configuration under the shrunk name
// devicesession.SessionConfig: its owner and the registry of its sync tasks.
package devicesession;

import registry.TaskRegistry;

public class SessionConfig {
    public Object owner;
    public TaskRegistry registry = new TaskRegistry();

    public SessionConfig(Object owner) {
        this.owner = owner;
    }
}
