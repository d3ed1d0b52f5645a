package kotlinx.coroutines;

/**
 * Generated name in kotlinx.coroutines (kotlinx-coroutines-core): a job, the type RealmWriteAction's
 * case 28 keeps what it is given as. Hands on to the library's Job.
 */
public interface w extends Job {
}
