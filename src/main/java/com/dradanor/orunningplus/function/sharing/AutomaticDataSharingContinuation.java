/*
 * Holds the suspended state of AutomaticDataSharingActivity.loadData: the last result, the resume
 * label and four saved values. When resumed, it calls loadData again and passes itself back in.
 */
package com.dradanor.orunningplus.function.sharing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AutomaticDataSharingContinuation extends ContinuationImpl {
   Object L$0;
   Object L$1;
   Object L$2;
   Object L$3;
   int label;
   Object result;
   final AutomaticDataSharingActivity this$0;

   public AutomaticDataSharingContinuation(AutomaticDataSharingActivity activity, ContinuationImpl completion) {
      super(completion);
      this.this$0 = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call to loadData as a resumption rather than a fresh
      // start.
      this.label |= Integer.MIN_VALUE;
      return AutomaticDataSharingActivity.loadData(this.this$0, this);
   }
}
