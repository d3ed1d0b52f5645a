// Stands in for kotlinx.serialization's JSON string writer (JsonToStringWriter) under the name the
// shrinker gave it (text.TextBuilder): a growable char array and its used size; writers reserve room
// with ensureTotalCapacity and write into array directly.
package text;

import java.util.Arrays;

public final class TextBuilder {
    public char[] array = new char[128];
    public int size;

    /** Makes room for additional chars after oldSize; gives oldSize. */
    public int ensureTotalCapacity(int oldSize, int additional) {
        int needed = oldSize + additional;
        if (array.length <= needed) {
            array = Arrays.copyOf(array, Math.max(needed, array.length * 2));
        }
        return oldSize;
    }

    public void append(String value) {
        int length = value.length();
        ensureTotalCapacity(size, length);
        value.getChars(0, length, array, size);
        size += length;
    }

    @Override
    public String toString() {
        return new String(array, 0, size);
    }
}
