/*
 * Keeps dependency edges between nodes and orders the nodes so that each one comes after
 * everything it depends on. It does this with a depth-first walk that also detects cycles.
 */
package graph;

import java.util.ArrayList;
import java.util.HashSet;

import androidx.collection.SimpleArrayMap;

import androidx.core.util.Pools;

public final class DependencyGraph<T> {
   public final Pools.SimplePool<ArrayList<T>> pool = new Pools.SimplePool<>(10);
   public final HashSet<T> visiting = new HashSet<>();
   public final ArrayList<T> sorted = new ArrayList<>();
   /**
    * Maps a node to the nodes it depends on, which are visited before it.
    */
   public final SimpleArrayMap<T, ArrayList<T>> edges = new SimpleArrayMap<>();

   // Depth-first visit that adds a node only after all of its dependencies.
   public final void visit(T node, ArrayList<T> result, HashSet<T> inProgress) {
      // Nodes already placed are skipped, so a shared dependency appears once. Example: with a
      // depending on b and b on c, the result is c, b, a.
      if(result.contains(node)) {
         return;
      }

      // Meeting a node that is still in progress means a cycle, such as a to b and back to a.
      if(inProgress.contains(node)) {
         throw new RuntimeException("This graph contains cyclic dependencies");
      }

      inProgress.add(node);
      ArrayList<T> dependencies = this.edges.getOrDefault(node, null);
      if(dependencies != null) {
         int size = dependencies.size();

         for(int index = 0; index < size; ++index) {
            this.visit(dependencies.get(index), result, inProgress);
         }
      }

      inProgress.remove(node);
      result.add(node);
   }
}
