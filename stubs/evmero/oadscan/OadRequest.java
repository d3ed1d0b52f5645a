// Stands in for an evmero SDK internal request of the upgrade-mode scan under the shrunk name
// oadscan.OadRequest: the session it belongs to.
package oadscan;

import oad.OadSession;

public class OadRequest {
    public OadSession session;

    public OadRequest(OadSession session) {
        this.session = session;
    }
}
