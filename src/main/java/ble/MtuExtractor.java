package ble;

import io.reactivex.rxjava3.functions.Function;

/** The payload size that an MTU leaves: 3 bytes go to the ATT header. */
public final class MtuExtractor implements Function<Integer, Integer> {
    public static final MtuExtractor INSTANCE = new MtuExtractor();

    @Override
    public Integer apply(Integer mtu) {
        return mtu - 3;
    }
}
