// Stands in for Kotlin reflection's JavaToKotlinClassMap, moved by the shrinker into the one-word
// package zx: mapKotlinToJava() gives the Java class a Kotlin built-in class maps to, or null when it
// maps to none.
package zx;

import java.util.HashMap;
import java.util.Map;

import names.ClassIdentifier;
import names.FqName;

public final class JavaToKotlinClassMap {
    private static final Map<String, ClassIdentifier> KOTLIN_TO_JAVA = new HashMap<>();

    static {
        lang("Any", "Object");
        lang("Nothing", "Void");
        lang("String", "String");
        lang("CharSequence", "CharSequence");
        lang("Throwable", "Throwable");
        lang("Cloneable", "Cloneable");
        lang("Number", "Number");
        lang("Comparable", "Comparable");
        lang("Enum", "Enum");
        lang("Boolean", "Boolean");
        lang("Char", "Character");
        lang("Byte", "Byte");
        lang("Short", "Short");
        lang("Int", "Integer");
        lang("Long", "Long");
        lang("Float", "Float");
        lang("Double", "Double");
        KOTLIN_TO_JAVA.put("kotlin.Annotation", new ClassIdentifier("java.lang.annotation", "Annotation"));
        KOTLIN_TO_JAVA.put("kotlin.collections.Iterator", new ClassIdentifier("java.util", "Iterator"));
        KOTLIN_TO_JAVA.put("kotlin.collections.Iterable", new ClassIdentifier("java.lang", "Iterable"));
        util("Collection", "Collection");
        util("List", "List");
        util("ListIterator", "ListIterator");
        util("Set", "Set");
        util("Map", "Map");
        util("Map.Entry", "Map$Entry");
        KOTLIN_TO_JAVA.put("kotlin.collections.MutableIterator", new ClassIdentifier("java.util", "Iterator"));
        KOTLIN_TO_JAVA.put("kotlin.collections.MutableIterable", new ClassIdentifier("java.lang", "Iterable"));
        util("MutableCollection", "Collection");
        util("MutableList", "List");
        util("MutableListIterator", "ListIterator");
        util("MutableSet", "Set");
        util("MutableMap", "Map");
        util("MutableMap.MutableEntry", "Map$Entry");
    }

    private JavaToKotlinClassMap() {
    }

    private static void lang(String kotlinName, String javaName) {
        KOTLIN_TO_JAVA.put("kotlin." + kotlinName, new ClassIdentifier("java.lang", javaName));
    }

    private static void util(String kotlinName, String javaName) {
        KOTLIN_TO_JAVA.put("kotlin.collections." + kotlinName, new ClassIdentifier("java.util", javaName));
    }

    /**
     * Only the names put in the table above are found, and any other name gives null; the real
     * class also maps the numbered function types, such as kotlin.Function1 to
     * kotlin.jvm.functions.Function1 and big arities to kotlin.jvm.functions.FunctionN, which give
     * null in this stub.
     */
    public static ClassIdentifier mapKotlinToJava(FqName kotlinName) {
        return KOTLIN_TO_JAVA.get(kotlinName.toString());
    }
}
