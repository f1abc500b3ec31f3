/*
 * Kotlin one-argument function that upper-cases the first character of a string and leaves the
 * rest unchanged.
 */
package app.recipient.model;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CapitalizeFirstLetter extends Lambda implements Function1 {
   public static final CapitalizeFirstLetter INSTANCE = new CapitalizeFirstLetter();

   public CapitalizeFirstLetter() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String) value;
      // Locale.ROOT stops the device locale from changing the result; "hello" gives "Hello", and
      // an empty string comes back as it is.
      return text.length() > 0 ? String.valueOf(text.charAt(0)).toUpperCase(Locale.ROOT) + text.substring(1) : text;
   }
}
