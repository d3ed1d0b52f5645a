package app.protocol.msg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RequestPayloadTest {

    @Test
    public void bufferCheckSendsLowSixteenBitsLittleEndian() {
        BufferCheckReq req = new BufferCheckReq();
        req.bufferSize = 0x10600;
        req.crc16 = 0xBEEF;
        assertArrayEquals(new byte[] {0x00, 0x06, (byte) 0xEF, (byte) 0xBE}, req.toPayload());
        assertEquals(0x0608, req.getOpcode());
    }

    @Test
    public void pubKeyHashIsNumberThenKeys() {
        CheckPubKeyHashReq req = new CheckPubKeyHashReq();
        req.number = 3;
        req.keys = new byte[] {7, 8};
        assertArrayEquals(new byte[] {3, 0, 7, 8}, req.toPayload());
        req.keys = new byte[0];
        assertArrayEquals(new byte[] {3, 0}, req.toPayload());
        assertEquals(0x0613, req.getOpcode());
    }
}
