/*
 * Unboxes its single argument to an int and ignores it, returning Unit. A non-Number argument
 * throws ClassCastException, and the shared INSTANCE avoids allocating a new object for each use.
 */
package com.velritec.app.moudle.redpacket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Item click handler that ignores the clicked id
final class NoOpIntLambda extends Lambda implements Function1 {
   public static final NoOpIntLambda INSTANCE = new NoOpIntLambda();

   @Override
   public Object invoke(Object value) {
      this.accept(((Number)value).intValue());
      return Unit.INSTANCE;
   }

   public final void accept(int it) {
   }

   NoOpIntLambda() {
      super(1);
   }
}
