/*
 * Byte-level helpers that walk okio buffer segments directly. They compare a run of bytes that may
 * cross segments, read one line without its terminator, and match buffered bytes against an
 * Options trie. Segments form a ring, so select detects the end of the data when it wraps back to
 * the head segment; rangeEquals relies on the caller to bound the read.
 */
package bytes;

import java.io.EOFException;

import kotlin.text.Charsets;

import okio.Buffer;
import okio.Options;
import okio.Segment;

public final class BufferUtil {
   public static final byte[] HEX_DIGITS = "0123456789abcdef".getBytes(Charsets.UTF_8);

   // The caller has already compared the first byte, so the comparison starts at index 1.
   public static final boolean rangeEquals(Segment segment, int pos, byte[] bytes, int byteCount) {
      int limit = segment.limit;
      byte[] data = segment.data;

      // pos must point just past the byte already compared, and enough bytes must follow, because
      // next segments are taken without an end check. Example: limit 8, pos 7, byteCount 3
      // compares data[7] with bytes[1], then moves to the next segment for bytes[2].
      for(int index = 1; index < byteCount; ++index) {
         if(pos == limit) {
            segment = segment.next;
            data = segment.data;
            pos = segment.pos;
            limit = segment.limit;
         }

         if(data[pos] != bytes[index]) {
            return false;
         }

         ++pos;
      }

      return true;
   }

   // A carriage return right before the newline is dropped as well.
   public static final String readUtf8Line(Buffer buffer, long newline) throws EOFException {
      // newline is the index of the line-feed byte. For "ab\r\n" it is 3 and byte 2 is 13, so "ab"
      // is read and two bytes are skipped; for "ab\n" it is 2, two bytes are read and one is
      // skipped.
      if(newline > 0L) {
         long beforeNewline = newline - 1L;
         if(buffer.getByte(beforeNewline) == 13) {
            String line = buffer.readUtf8(beforeNewline);
            buffer.skip(2L);
            return line;
         }
      }

      String line = buffer.readUtf8(newline);
      buffer.skip(1L);
      return line;
   }

   // Walks the options trie over the buffered bytes. Returns the matched option index, the last
   // possible prefix index when nothing more matches, or -2 when the data ends inside a match
   // and truncated selection is requested.
   public static final int select(Buffer buffer, Options options, boolean selectTruncated) {
      Segment head = buffer.head;
      if(head == null) {
         // An empty buffer has no head: with truncated selection the result is -2, otherwise -1,
         // meaning no match.
         return selectTruncated ? -2 : -1;
      }

      byte[] data = head.data;
      int pos = head.pos;
      int limit = head.limit;
      int[] trie = options.getTrie$okio();
      Segment segment = head;
      int prefixIndex = -1;
      int triePos = 0;

      outer:
      while(true) {
         // Each node starts with its kind and the option index matched so far; -1 there keeps the
         // earlier prefix index.
         int scanOrSelect = trie[triePos];
         int possiblePrefixIndex = trie[triePos + 1];
         int nodePos = triePos + 2;
         if(possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex;
         }

         // A null segment means the last step used up the data, so the loop ends and truncation
         // handling decides the result.
         if(segment == null) {
            break;
         }

         int nextStep;
         int nextPos;
         if(scanOrSelect < 0) {
            // Scan node: every byte has to match the stored run.
            int scanEnd = nodePos + scanOrSelect * -1;

            // A scan node of -3 holds three bytes from nodePos, and the next step is stored right
            // after them at trie[nodePos + 3].
            while(true) {
               nextPos = pos + 1;
               int byteValue = data[pos] & 0xff;
               int nextNode = nodePos + 1;
               if(byteValue != trie[nodePos]) {
                  return prefixIndex;
               }

               boolean scanComplete = nextNode == scanEnd;

               if(nextPos == limit) {
                  segment = segment.next;
                  nextPos = segment.pos;
                  data = segment.data;
                  limit = segment.limit;
                  // Wrapping to the head means the data ended; partway through the run that counts
                  // as truncated, while at its end the step is still taken.
                  if(segment == head) {
                     if(!scanComplete) {
                        break outer;
                     }

                     segment = null;
                  }
               }

               if(scanComplete) {
                  nextStep = trie[nextNode];
                  break;
               }

               pos = nextPos;
               nodePos = nextNode;
            }
         } else {
            // Select node: pick the branch whose byte matches.
            nextPos = pos + 1;
            int byteValue = data[pos] & 0xff;
            int selectEnd = nodePos + scanOrSelect;

            // A select node of 2 lists two bytes and then two steps, so a match at trie[nodePos +
            // 1] takes trie[nodePos + 3].
            while(true) {
               if(nodePos == selectEnd) {
                  return prefixIndex;
               }

               if(byteValue == trie[nodePos]) {
                  nextStep = trie[nodePos + scanOrSelect];
                  if(nextPos == limit) {
                     segment = segment.next;
                     nextPos = segment.pos;
                     data = segment.data;
                     limit = segment.limit;
                     if(segment == head) {
                        segment = null;
                     }
                  }

                  break;
               }

               ++nodePos;
            }
         }

         // A step of zero or more is an option index; a negative step is the negated trie position
         // of the next node.
         if(nextStep >= 0) {
            return nextStep;
         }

         triePos = -nextStep;
         pos = nextPos;
      }

      // Reached only when the data ran out in the middle of a match.
      if(selectTruncated) {
         return -2;
      }

      return prefixIndex;
   }
}
