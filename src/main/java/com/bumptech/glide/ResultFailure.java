package com.bumptech.glide;

/**
 * App code that the shrinker moved into Glide's package: create gives a failed Result
 * (kotlin.ResultKt.createFailure, which Kotlin code cannot name) for resumeWith.
 */
public final class ResultFailure {
    private ResultFailure() {
    }

    public static Object create(Throwable failure) {
        return kotlin.ResultKt.createFailure(failure);
    }
}
