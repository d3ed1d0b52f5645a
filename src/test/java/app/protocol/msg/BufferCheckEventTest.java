package app.protocol.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class BufferCheckEventTest {

    @Test
    public void readsStatusAndLittleEndianOffset() {
        BufferCheckEvent e = BufferCheckEvent.fromBytes(new byte[] {2, 0x10, 0x01, 0, 0, 9});
        assertEquals(2, e.status);
        assertEquals(0x110, e.updateOffset);
    }

    @Test
    public void shortPayloadHasNoOffsetAndEmptyHasNoEvent() {
        assertEquals(0, BufferCheckEvent.fromBytes(new byte[] {1, 2, 3, 4}).updateOffset);
        assertNull(BufferCheckEvent.fromBytes(new byte[0]));
        assertNull(BufferCheckEvent.fromBytes(null));
    }
}
