package json;

import java.io.IOException;
import java.util.LinkedHashMap;

import app.json.adapters.b0_2;

import y2.c_2;
import y2.e_2;

/**
 * Forwards every call to the delegate and returns this wrapper rather than the delegate's result,
 * so chained calls keep going through it.
 */
public final class TaggingJsonWriter implements e_2 {
   public final e_2 delegate;
   /**
    * Keyed by the delegate's j() value. Insertion order is kept, and a later value under the same
    * key replaces the earlier one.
    */
   public final LinkedHashMap tags;

   public TaggingJsonWriter(e_2 delegate) {
      this.delegate = delegate;
      this.tags = new LinkedHashMap<>();
   }

   @Override
   public final e_2 C(String text) throws IOException {
      this.delegate.C(text);
      return this;
   }

   @Override
   public final e_2 F0() throws IOException {
      this.delegate.F0();
      return this;
   }

   @Override
   public final e_2 H0(String text) throws IOException {
      this.delegate.H0(text);
      return this;
   }

   @Override
   public final e_2 Q(boolean value) throws IOException {
      this.delegate.Q(value);
      return this;
   }

   @Override
   public final e_2 R(c_2 number) throws IOException {
      this.delegate.R(number);
      return this;
   }

   @Override
   public final void close() throws IOException {
      // Closing does not clear tags, so they stay readable afterwards.
      this.delegate.close();
   }

   @Override
   public final e_2 f() throws IOException {
      this.delegate.f();
      return this;
   }

   @Override
   public final String j() {
      return this.delegate.j();
   }

   @Override
   public final e_2 k() throws IOException {
      this.delegate.k();
      return this;
   }

   @Override
   public final e_2 l() throws IOException {
      this.delegate.l();
      return this;
   }

   @Override
   public final e_2 m() throws IOException {
      this.delegate.m();
      return this;
   }

   @Override
   public final e_2 u(long value) throws IOException {
      this.delegate.u(value);
      return this;
   }

   @Override
   public final e_2 v(int value) throws IOException {
      this.delegate.v(value);
      return this;
   }

   // Remembers the value under the current path and writes a null in its place.
   @Override
   public final e_2 v0(b0_2 value) throws IOException {
      // The key is read before F0 is called, so it reflects the position before this value.
      this.tags.put(this.delegate.j(), value);
      this.delegate.F0();
      return this;
   }

   @Override
   public final e_2 y(double value) throws IOException {
      this.delegate.y(value);
      return this;
   }
}
