package json;

import java.util.ArrayList;

public final class ValueDecoder {
   public static final ValueDecoder INSTANCE = new ValueDecoder();

   private ValueDecoder() {
   }

   // Kinds 1 and 2 take the int value, kinds 3 to 5 take the string value when it is present.
   public static ArrayList decodeValues(int count, int[] kinds, int[] intValues, String[] stringValues) {
      ArrayList result = new ArrayList<>();

      for(int index = 0; index < count; ++index) {
         // All three arrays need at least count entries.
         int kind = kinds[index];
         // Any other kind adds nothing, and neither does a null string, so the list can be shorter
         // than count.
         if(kind != 1 && kind != 2) {
            if(kind == 3 || kind == 4 || kind == 5) {
               String value = stringValues[index];
               if(value != null) {
                  result.add(value);
               }
            }
         } else {
            result.add(Integer.valueOf(intValues[index]));
         }
      }

      return result;
   }
}
