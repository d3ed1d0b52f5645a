/*
 * Adapts an upstream Flow: collecting it collects the upstream through one wrapper collector,
 * chosen by kind, that wraps the downstream collector. Each wrapper is built fresh for every
 * collect call, so separate collections do not share wrapper state.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.mvp;

import com.dradanor.orunningplus.function.main.sport.mvp.SportStepCollector;
import com.dradanor.orunningplus.function.main.sport.mvp.SportTickCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IxbeBexFlowMapper implements Flow {
    public final Flow source;
    /**
     * Picks the wrapper: 0 to 3 use the IxbeBex collectors, 4 uses SportStepCollector, and any
     * other value uses SportTickCollector.
     */
    public final int kind;

    public IxbeBexFlowMapper(Flow upstream, int i) {
        this.kind = i;
        this.source = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object objCollect = this.source.collect(new IxbeBexCollector(collector), continuation);
                // A COROUTINE_SUSPENDED result is passed back unchanged so the caller suspends
                // too; any other result means the upstream finished, and Unit is returned.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            case 1:
                Object objCollect2 = this.source.collect(new IxbeBexStageOne(collector), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
            case 2:
                Object objCollect3 = this.source.collect(new IxbeBexStageTwo(collector), continuation);
                return objCollect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : Unit.INSTANCE;
            case 3:
                Object objCollect4 = this.source.collect(new IxbeBexStageThree(collector), continuation);
                return objCollect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect4 : Unit.INSTANCE;
            case 4:
                Object objCollect5 = this.source.collect(new SportStepCollector(collector), continuation);
                return objCollect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect5 : Unit.INSTANCE;
            // Negative kinds and kinds above 4 also end up here.
            default:
                Object objCollect6 = this.source.collect(new SportTickCollector(collector), continuation);
                return objCollect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect6 : Unit.INSTANCE;
        }
    }
}
