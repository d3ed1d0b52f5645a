package com.dradanor.orunningplus.function.main.sport.mvp;

public final class SportModelEmitContinuation extends ex.c_2 {
    Object L$0;
    int label;
    Object result;
    final SportStepCollector collector;

    public SportModelEmitContinuation(SportStepCollector collector, dx.e continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so emit continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
