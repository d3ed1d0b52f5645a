package app.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DfuCommandTest {

    @Test
    public void payloadIsOpcodeOneAndSixteenDataBytes() {
        byte[] data = new byte[20];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i + 1);
        }
        byte[] payload = new DfuCommand(20, data).toPayload();
        assertEquals(17, payload.length);
        assertEquals(1, payload[0]);
        assertEquals(1, payload[1]);
        assertEquals(16, payload[16]);
    }

    @Test
    public void shortOrWrongLengthDataLeavesZeros() {
        byte[] expected = new byte[17];
        expected[0] = 1;
        assertArrayEquals(expected, new DfuCommand(8, new byte[] {5, 5, 5, 5, 5, 5, 5, 5}).toPayload());
        // Wrong length is replaced by a zeroed array of the given length.
        DfuCommand replaced = new DfuCommand(16, new byte[] {9, 9});
        assertEquals(16, replaced.data.length);
        assertArrayEquals(expected, replaced.toPayload());
    }

    @Test
    public void setBitGrowsToWholeWords() {
        DfuCommand cmd = new DfuCommand(0, null);
        cmd.setBit(3);
        assertEquals(4, cmd.data.length);
        cmd.setBit(40);
        assertEquals(8, cmd.data.length);
        // The array never shrinks.
        cmd.setBit(1);
        assertEquals(8, cmd.data.length);
    }

    @Test
    public void startCommandDescribesItsParams() {
        DfuCommand cmd = new DfuCommand();
        assertEquals(2, cmd.type);
        cmd.data = new byte[] {0x0A, (byte) 0xFF};
        String text = cmd.toString();
        assertTrue(text, text.startsWith("StartDfuCmd(0x01) {"));
        assertTrue(text, text.contains("params=(2)"));
    }
}
