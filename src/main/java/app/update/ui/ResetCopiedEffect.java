/*
 * Holds a check that clears a copied flag. o sets copied to false when running is true or items is
 * empty, and leaves it unchanged otherwise. k makes a fresh instance with the same three values
 * and ignores its value argument; e then runs that instance's o with Unit.
 */
package app.update.ui;

import java.util.List;
import kotlin.Unit;

public final class ResetCopiedEffect extends b4.j_2 implements i4.e_2 {
   public final boolean running;
   public final List items;
   public final h0.f1 copied;

   public ResetCopiedEffect(boolean running, List items, h0.f1 copied, z3.c_2 continuation) {
      super(2, continuation);
      this.running = running;
      this.items = items;
      this.copied = copied;
   }

   @Override
   public final Object e(Object scope, Object continuation) {
      final ResetCopiedEffect effect = (ResetCopiedEffect) k(scope, (z3.c_2) continuation);
      final Object unit = Unit.INSTANCE;
      effect.o(unit);
      return unit;
   }

   @Override
   public final z3.c_2 k(Object value, z3.c_2 continuation) {
      final List items = this.items;
      final h0.f1 copied = this.copied;
      return new ResetCopiedEffect(running, items, copied, continuation);
   }

   @Override
   public final Object o(Object result) {
      // For example, running false with one item in the list leaves copied as it was.
      if (running || items.isEmpty()) {
         copied.setValue(Boolean.FALSE);
      }
      return Unit.INSTANCE;
   }
}
