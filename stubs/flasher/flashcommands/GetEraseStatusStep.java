// Stands in for a watch vendor's OTA flasher step that asks which sectors are erased.
package flashcommands;

import flashbase.FlashStep;
import flasher.FlashSession;

public class GetEraseStatusStep extends FlashStep {
    public int eraseStatus;

    public GetEraseStatusStep(FlashSession session) {
        super(session);
    }
}
