// Stand-in for Realm's query language (RQL) as the app writes it: TRUEPREDICATE/FALSEPREDICATE,
// comparisons (== = != > >= < <=) against $n arguments or literals, BETWEEN {a, b}, AND/OR/NOT,
// parentheses, and a trailing SORT(field ASC|DESC, ...) and LIMIT(n).
package io.realm.kotlin.internal.store

import org.mongodb.kbson.BsonObjectId

class ParsedQuery(
    val predicate: (Any) -> Boolean,
    val sorts: List<Pair<String, Boolean>>,
    val limit: Int?
)

class QueryParser private constructor(private val text: String, private val args: Array<out Any?>) {
    private var pos = 0

    companion object {
        fun parse(text: String, args: Array<out Any?>): ParsedQuery = QueryParser(text, args).query()

        /**
         * Values of unlike kinds, such as a string and a number, give null here, so a comparison
         * of them is just false (true for != and <>), whereas Realm rejects a query that compares
         * a property with a value of another type.
         */
        fun compare(a: Any?, b: Any?): Int? {
            if (a == null || b == null) return if (a == null && b == null) 0 else null
            if (a is Number && b is Number) {
                return if (a is Double || a is Float || b is Double || b is Float) {
                    a.toDouble().compareTo(b.toDouble())
                } else {
                    a.toLong().compareTo(b.toLong())
                }
            }
            if (a is Char && b is Number) return a.code.compareTo(b.toInt())
            if (a is String && b is String) return a.compareTo(b)
            if (a is Boolean && b is Boolean) return a.compareTo(b)
            if (a is BsonObjectId && b is BsonObjectId) return a.compareTo(b)
            if (a is Enum<*> && b is Enum<*>) return a.ordinal.compareTo(b.ordinal)
            if (a is java.util.Date && b is java.util.Date) return a.compareTo(b)
            @Suppress("UNCHECKED_CAST")
            if (a is Comparable<*> && a.javaClass == b.javaClass) return (a as Comparable<Any>).compareTo(b)
            return if (a == b) 0 else null
        }
    }

    private fun query(): ParsedQuery {
        val predicate = orExpr()
        val sorts = ArrayList<Pair<String, Boolean>>()
        var limit: Int? = null
        while (true) {
            skip()
            if (pos >= text.length) break
            // Only SORT and LIMIT are read after the predicate, so Realm's DISTINCT(...) fails
            // here with "Invalid query".
            when (word().uppercase()) {
                "SORT" -> {
                    expect('(')
                    do {
                        val field = word()
                        val dir = word().uppercase()
                        sorts.add(field to (dir == "ASC" || dir == "ASCENDING"))
                    } while (accept(','))
                    expect(')')
                }
                "LIMIT" -> {
                    expect('(')
                    limit = (value() as Number).toInt()
                    expect(')')
                }
                else -> error("Invalid query: $text")
            }
        }
        return ParsedQuery(predicate, sorts, limit)
    }

    private fun orExpr(): (Any) -> Boolean {
        var left = andExpr()
        while (acceptWord("OR") || accept("||")) {
            val l = left
            val r = andExpr()
            left = { l(it) || r(it) }
        }
        return left
    }

    private fun andExpr(): (Any) -> Boolean {
        var left = atom()
        while (acceptWord("AND") || accept("&&")) {
            val l = left
            val r = atom()
            left = { l(it) && r(it) }
        }
        return left
    }

    private fun atom(): (Any) -> Boolean {
        skip()
        if (accept('(')) {
            val inner = orExpr()
            expect(')')
            return inner
        }
        if (acceptWord("NOT") || accept('!')) {
            val inner = atom()
            return { !inner(it) }
        }
        if (acceptWord("TRUEPREDICATE")) return { true }
        if (acceptWord("FALSEPREDICATE")) return { false }
        val field = word()
        skip()
        if (acceptWord("BETWEEN")) {
            expect('{')
            val low = value()
            expect(',')
            val high = value()
            expect('}')
            return { obj ->
                val v = Models.get(obj, field)
                (compare(v, low) ?: -1) >= 0 && (compare(v, high) ?: 1) <= 0
            }
        }
        val op = operator()
        val expected = value()
        return { obj ->
            val c = compare(Models.get(obj, field), expected)
            when (op) {
                "==", "=" -> c == 0
                "!=", "<>" -> c != 0
                ">" -> c != null && c > 0
                ">=" -> c != null && c >= 0
                "<" -> c != null && c < 0
                "<=" -> c != null && c <= 0
                else -> false
            }
        }
    }

    /**
     * Only the comparison operators are read. Realm's string operators, such as CONTAINS,
     * BEGINSWITH, ENDSWITH and LIKE, and its [c] modifier fail here with "Invalid query".
     */
    private fun operator(): String {
        skip()
        for (op in listOf("==", "!=", "<>", ">=", "<=", "=", ">", "<")) {
            if (text.startsWith(op, pos)) {
                pos += op.length
                return op
            }
        }
        error("Invalid query: $text")
    }

    private fun value(): Any? {
        skip()
        if (accept('$')) {
            val start = pos
            while (pos < text.length && text[pos].isDigit()) pos++
            val index = text.substring(start, pos).toInt()
            if (index >= args.size) throw IllegalArgumentException("Request for argument at index $index but no arguments are provided")
            return args[index]
        }
        val c = text[pos]
        if (c == '\'' || c == '"') {
            val end = text.indexOf(c, pos + 1)
            val s = text.substring(pos + 1, end)
            pos = end + 1
            return s
        }
        val w = word()
        return when (w.lowercase()) {
            "true" -> true
            "false" -> false
            "null", "nil" -> null
            else -> if (w.contains('.') || w.contains('e') || w.contains('E')) w.toDouble() else w.toLong()
        }
    }

    private fun word(): String {
        skip()
        val start = pos
        while (pos < text.length && (text[pos].isLetterOrDigit() || text[pos] == '_' || text[pos] == '.' || text[pos] == '-' || text[pos] == '@')) pos++
        if (start == pos) error("Invalid query: $text")
        return text.substring(start, pos)
    }

    private fun skip() {
        while (pos < text.length && text[pos].isWhitespace()) pos++
    }

    private fun accept(c: Char): Boolean {
        skip()
        if (pos < text.length && text[pos] == c) {
            pos++
            return true
        }
        return false
    }

    private fun accept(s: String): Boolean {
        skip()
        if (text.startsWith(s, pos)) {
            pos += s.length
            return true
        }
        return false
    }

    private fun acceptWord(w: String): Boolean {
        skip()
        val end = pos + w.length
        if (text.regionMatches(pos, w, 0, w.length, ignoreCase = true) &&
            (end == text.length || !(text[end].isLetterOrDigit() || text[end] == '_'))
        ) {
            pos = end
            return true
        }
        return false
    }

    private fun expect(c: Char) {
        if (!accept(c)) error("Invalid query: $text")
    }

    private fun error(message: String): Nothing = throw IllegalArgumentException(message)
}
