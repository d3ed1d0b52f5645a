// Stand-in for the evmero SDK's parsed sleep packet (no registry serves it): its blocks (CRC 0xA2,
// base 0xA3, insomnia 0xA4, sleep line 0xA5, legacy insomnia 0xA7) and the 0xA6 flags.
package sleepdata;

public class SleepBlocks {
    public byte[] crc;
    public byte[] base;
    public byte[] insomnia;
    public byte[] legacyInsomnia;
    public byte[] sleepLine;
    public int laster;
    public int next;
}
