// Stands in for kotlin-reflect's DeserializedDescriptorResolver (shrunk into sy): reads the class
// data of a binary class; this stand-in holds no metadata, so none.
package sy;

import lz.ClassRecord;

public class ClassDataReader {
    public ClassRecord readClassData(BinaryClass binaryClass) {
        return null;
    }
}
