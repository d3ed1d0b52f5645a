/*
 * Top-level helpers for separate jobs: cutting a string to a byte budget, searching a
 * ClassResolver, building member signature strings, setting up the global logger adapter,
 * interleaving strings, copying byte arrays into and out of a ReadWriteBuffer, and mapping an
 * index to a code. Only resolveLogSink touches shared state, the adapter reference held by
 * LoggerRegistry. The buffer copies check bounds first and move the read or write position only
 * after the copy finishes.
 */
package com.google.common.util.concurrent

import bytecopy.BufferCopier
import charsets.CharsetDefaults
import descriptors.ClassDescriptor
import descriptors.ClassResolver
import io.ktor.utils.io.core.InsufficientSpaceException
import iobuffers.ReadWriteBuffer
import logadapters.LoggerAdapter
import logadapters.LoggerRegistry
import logsinks.LogSink
import logsinks.NoOpLogSink
import memberrefs.FieldRef
import memberrefs.MethodRef
import members.MemberRef
import names.FqName
import signatures.MemberSignature

import java.io.EOFException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Cuts [text] to at most [maxBytes] encoded bytes without splitting a character.
 * Returns null for null or empty input, a non-positive limit, or when not even
 * the first character fits.
 */
fun truncateToByteLimit(text: String?, maxBytes: Int): String? {
   if (text != null && text.length != 0) {
      if (maxBytes <= 0) {
         return null
      } else {
         val bytes: ByteArray = text.toByteArray(CharsetDefaults.DEFAULT)
         // Input whose encoding exactly equals the limit still goes through the loop, which
         // returns the full text once the running total reaches the limit on the last character.
         if (bytes.size < maxBytes) {
            return text
         } else {
            val length: Int = text.length
            var index = 0
            var byteCount = 0

            while (index < length) {
               // Stepping by code point and encoding each one alone keeps a surrogate pair
               // together, so it is counted and cut as one character.
               val charCount: Int = Character.charCount(text.codePointAt(index))
               val charBytes: ByteArray = text.substring(index, index + charCount).toByteArray(CharsetDefaults.DEFAULT)
               byteCount += charBytes.size
               if (byteCount == maxBytes) {
                  return text.substring(0, index + charCount)
               }

               if (byteCount > maxBytes) {
                  // On overshoot the current character is dropped; when it is the first character,
                  // nothing fits and null is returned.
                  return if (index == 0) null else text.substring(0, index)
               }

               index += charCount
            }

            return text
         }
      }
   } else {
      return null
   }
}

/**
 * Linear scan returning the first descriptor whose fqName matches, or null; an element that is not
 * a ClassDescriptor makes the cast throw ClassCastException.
 */
fun ClassResolver.findByFqName(fqName: FqName): ClassDescriptor? {
   val iterator = this.iterator()

   var found: ClassDescriptor?
   while (true) {
      if (iterator.hasNext()) {
         val candidate = iterator.next()
         if (!((candidate as ClassDescriptor).fqName() == fqName)) {
            continue
         }

         found = candidate
         break
      }

      found = null
      break
   }

   return found
}

/**
 * Fields join name and descriptor directly, while methods put "#" between them: a field "foo" with
 * "I" gives "fooI" and a method "bar" with "()V" gives "bar#()V". Any other MemberRef subtype
 * throws NoWhenBranchMatchedException.
 */
fun MemberRef.toMemberSignature(): MemberSignature {
   val signature: MemberSignature
   if (this is FieldRef) {
      signature = MemberSignature(this.name + this.desc)
   } else {
      if (this !is MethodRef) {
         throw NoWhenBranchMatchedException()
      }

      signature = MemberSignature(this.name + "#" + this.desc)
   }

   return signature
}

fun ClassResolver.containsFqName(fqName: FqName): Boolean {
   return this.find(fqName) != null
}

fun resolveLogSink(): LogSink {
   val adapterRef = LoggerRegistry.state.adapterRef
   if (adapterRef.get() == null) {
      val fallback: LoggerAdapter = LoggerAdapter.INSTANCE

      // Install the fallback adapter unless another thread set one first.
      while (!adapterRef.compareAndSet(null, fallback) && adapterRef.get() == null) {
      }
   }

   // The cast throws if the stored value is not a LoggerAdapter; the returned sink is NoOpLogSink
   // whichever adapter is installed.
   adapterRef.get() as LoggerAdapter
   return NoOpLogSink.INSTANCE
}

/**
 * The receiver must be as long as other or one character longer, and its characters come first:
 * "ace" with "bd" gives "abcde". Any other length difference throws IllegalArgumentException.
 */
fun String.interleave(other: String): String {
   val lengthDiff: Int = this.length - other.length
   if (0 <= lengthDiff && lengthDiff <= 1) {
      val length: Int = this.length
      val builder = StringBuilder(length + other.length)
      var index = 0

      while (index < this.length) {
         builder.append(this[index])
         if (index < other.length) {
            builder.append(other[index])
         }
         ++index
      }

      return builder.toString()
   } else {
      throw IllegalArgumentException("Invalid input received")
   }
}

@Throws(EOFException::class)
fun ReadWriteBuffer.readBytes(array: ByteArray, offset: Int, count: Int) {
   val start: Int = this.readPosition
   // Readable bytes run from readPosition to writePosition; for example, positions 4 and 10 give 6
   // bytes, so a count of 8 throws.
   if (this.writePosition - start < count) {
      throw EOFException("Not enough bytes to read a byte array of size " + count + ".")
   } else {
      val source: ByteBuffer = this.buffer
      if (source.hasArray() && !source.isReadOnly()) {
         System.arraycopy(source.array(), source.arrayOffset() + start, array, offset, count)
      } else {
         // A duplicate is positioned instead of the buffer itself, so the buffer's own position
         // and limit stay unchanged.
         val view: ByteBuffer = source.duplicate()
         view.position(start)
         view.get(array, offset, count)
      }

      this.advanceReadPosition(count)
   }
}

fun ReadWriteBuffer.writeBytes(source: ByteArray, offset: Int, length: Int) {
   val start: Int = this.writePosition
   val available: Int = this.limit - start
   if (available < length) {
      throw InsufficientSpaceException("byte array", length, available)
   } else {
      // slice makes index 0 of the wrapper match source[offset], so the copy starts at 0.
      val wrapped: ByteBuffer = ByteBuffer.wrap(source, offset, length).slice().order(ByteOrder.BIG_ENDIAN)
      BufferCopier.copy(wrapped, this.buffer, 0, length, start)
      this.advanceWritePosition(length)
   }
}

/** Returns the code whose zero-based index equals this value, or 1 if none matches. */
fun Int.lookupOrdinal(): Int {
   val codes: IntArray = intArrayOf(1, 2, 3, 4, 5, 6)
   var index = 0
   val count: Int = codes.size

   while (index < count) {
      val code: Int = codes[index]
      // Index 2 returns code 3; 0 and out-of-range values such as 7 or -1 both return 1.
      if (code - 1 == this) {
         return code
      }

      ++index
   }

   return 1
}
