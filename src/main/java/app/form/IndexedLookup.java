/*
 * Both lists are given at construction and never changed here. k and j read them independently, so
 * the two lists need not have the same length.
 */
package app.form;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Maps offsets through a list of indices and by the count of skipped indices below an offset.
 */
public final class IndexedLookup implements e2.p_2 {
   public final List<Integer> indices;
   public final List<Integer> skipped;

   public IndexedLookup(ArrayList<Integer> indices, ArrayList<Integer> skipped) {
      this.indices = indices;
      this.skipped = skipped;
   }

   @Override
   public final int j(int offset) {
      Iterable skippedIndices = (Iterable)this.skipped;
      boolean isCollection = skippedIndices instanceof Collection;
      int count;
      if (isCollection) {
         if (((Collection)skippedIndices).isEmpty()) {
            // An empty skipped collection leaves the offset unchanged.
            return offset;
         }

         count = 0;
      } else {
         count = 0;
      }

      for(Iterator iterator = skippedIndices.iterator(); iterator.hasNext(); ) {
         int index = ((Number)iterator.next()).intValue();
         if (index < offset) {
            count++;
            // The count can only pass Integer.MAX_VALUE with more than that many entries below the
            // offset, and this check turns that case into an exception.
            if (count < 0) {
               throw new ArithmeticException("Count overflow has happened.");
            }
         }
      }

      // Only entries strictly below the offset count. For example, skipped [1, 4, 9] with offset 5
      // gives 5 - 2 = 3.
      return offset - count;
   }

   @Override
   public final int k(int offset) {
      // An offset outside the list throws IndexOutOfBoundsException, and a null entry throws when
      // it is unboxed.
      return (Integer)this.indices.get(offset);
   }
}
