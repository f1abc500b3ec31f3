/*
 * Kotlin predicate that reports whether an option's idor equals the empty string.
 */
package app.recipient.model;

import com.syvilia.core.model.Option;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HasEmptyIdor extends Lambda implements Function1 {
   public static final HasEmptyIdor INSTANCE = new HasEmptyIdor();

   public HasEmptyIdor() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      // areEqual is null-safe, so a null idor yields false; an argument that is not an Option
      // throws ClassCastException.
      return Intrinsics.areEqual(((Option) value).getIdor(), "");
   }
}
