package com.dradanor.orunningplus.utils.coroutines;

public final class FirstSuspendContinuation extends ex.c_2 {
    int label;
    java.lang.Object result;
    final OpenAiHelper this$0;

    public FirstSuspendContinuation(OpenAiHelper openAiHelper, ex.c_2 continuation) {
        super(continuation);
        this.this$0 = openAiHelper;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object data) {
        this.result = data;
        // The sign bit in label marks a resumption when chat is re-entered with the delivered
        // result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.chat(null, this);
    }
}
