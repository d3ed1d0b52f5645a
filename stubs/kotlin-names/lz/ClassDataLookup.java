// Stands in for kotlin-reflect's ClassDataFinder (shrunk into lz).
package lz;

import zy.ClassIdentifier;

public interface ClassDataLookup {
    ClassRecord findClassData(ClassIdentifier classId);
}
