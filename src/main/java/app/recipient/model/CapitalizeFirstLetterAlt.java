/*
 * Kotlin one-argument function that upper-cases the first character of a string and keeps the
 * remainder as given.
 */
package app.recipient.model;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CapitalizeFirstLetterAlt extends Lambda implements Function1 {
   public static final CapitalizeFirstLetterAlt INSTANCE = new CapitalizeFirstLetterAlt();

   public CapitalizeFirstLetterAlt() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String) value;
      // Using Locale.ROOT makes the result independent of the device locale; "abc" becomes "Abc",
      // and "" is returned untouched.
      return text.length() > 0 ? String.valueOf(text.charAt(0)).toUpperCase(Locale.ROOT) + text.substring(1) : text;
   }
}
