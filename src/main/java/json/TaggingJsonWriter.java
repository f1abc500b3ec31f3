/*
 * Wraps a JSON writer and passes every call through unchanged, except Upload values. Each Upload
 * is stored in tags under the current path, and a null is written in its place. Every fluent
 * method returns the wrapper rather than the delegate's result, so chained calls keep going
 * through it and later uploads are still caught. After writing, tags lists each upload's path in
 * the order it was met.
 */
package json;

import java.io.IOException;
import java.util.LinkedHashMap;

import com.apollographql.apollo3.api.Upload;

import com.apollographql.apollo3.api.json.JsonNumber;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class TaggingJsonWriter implements JsonWriter {
   public final JsonWriter delegate;
   /**
    * Keyed by the delegate's getPath() value. Insertion order is kept, and a later value under the same
    * key replaces the earlier one.
    */
   public final LinkedHashMap tags;

   public TaggingJsonWriter(JsonWriter delegate) {
      this.delegate = delegate;
      // tags starts empty and grows only through value(Upload).
      this.tags = new LinkedHashMap<>();
   }

   @Override
   public final JsonWriter value(String text) throws IOException {
      this.delegate.value(text);
      // Returning this instead of the delegate's return value keeps callers on the wrapper.
      return this;
   }

   @Override
   public final JsonWriter nullValue() throws IOException {
      this.delegate.nullValue();
      return this;
   }

   @Override
   public final JsonWriter name(String text) throws IOException {
      this.delegate.name(text);
      return this;
   }

   @Override
   public final JsonWriter value(boolean value) throws IOException {
      this.delegate.value(value);
      return this;
   }

   @Override
   public final JsonWriter value(JsonNumber number) throws IOException {
      this.delegate.value(number);
      return this;
   }

   @Override
   public final void close() throws IOException {
      // Closing and flushing leave tags untouched, so it can still be read once the document is
      // finished.
      this.delegate.close();
   }

   @Override
   public final JsonWriter beginArray() throws IOException {
      this.delegate.beginArray();
      return this;
   }

   @Override
   public final void flush() throws IOException {
      this.delegate.flush();
   }

   @Override
   public final String getPath() {
      // Paths come straight from the delegate, so they match the keys stored in tags.
      return this.delegate.getPath();
   }

   @Override
   public final JsonWriter endArray() throws IOException {
      this.delegate.endArray();
      return this;
   }

   @Override
   public final JsonWriter beginObject() throws IOException {
      this.delegate.beginObject();
      return this;
   }

   @Override
   public final JsonWriter endObject() throws IOException {
      this.delegate.endObject();
      return this;
   }

   @Override
   public final JsonWriter value(long value) throws IOException {
      this.delegate.value(value);
      return this;
   }

   @Override
   public final JsonWriter value(int value) throws IOException {
      this.delegate.value(value);
      return this;
   }

   // Remembers the value under the current path and writes a null in its place.
   @Override
   public final JsonWriter value(Upload value) throws IOException {
      // The key is read before nullValue is called, so it reflects the position before this value.
      this.tags.put(this.delegate.getPath(), value);
      // The null keeps the object or array well formed, so a member name already written still
      // gets a value.
      this.delegate.nullValue();
      return this;
   }

   @Override
   public final JsonWriter value(double value) throws IOException {
      this.delegate.value(value);
      return this;
   }
}
